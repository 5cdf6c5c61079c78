// Vungle stand-in.
package com.vungle.publisher;

public class HttpTransaction extends com.vungle.publisher.inject.Injected {}

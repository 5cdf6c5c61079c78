// Vungle stand-in.
package com.vungle.publisher;

public class ResponseParser extends com.vungle.publisher.inject.Injected {}

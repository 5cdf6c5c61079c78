// Vungle stand-in.
package com.vungle.publisher;

public class AdStatusResponseHandler extends com.vungle.publisher.inject.Injected {}

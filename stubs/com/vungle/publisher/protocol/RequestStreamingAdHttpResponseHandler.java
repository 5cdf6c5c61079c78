// Vungle stand-in.
package com.vungle.publisher.protocol;

public class RequestStreamingAdHttpResponseHandler extends com.vungle.publisher.inject.Injected {}

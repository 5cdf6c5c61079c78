// Vungle stand-in.
package com.vungle.publisher.net.http;

public class FireAndForgetHttpResponseHandler extends com.vungle.publisher.inject.Injected {}

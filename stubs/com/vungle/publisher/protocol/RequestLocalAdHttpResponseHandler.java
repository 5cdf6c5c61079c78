// Vungle stand-in.
package com.vungle.publisher.protocol;

public class RequestLocalAdHttpResponseHandler extends com.vungle.publisher.inject.Injected {}

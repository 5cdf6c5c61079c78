// Vungle stand-in.
package com.vungle.publisher;

public class RequestConfigHttpResponseHandler extends com.vungle.publisher.inject.Injected {}

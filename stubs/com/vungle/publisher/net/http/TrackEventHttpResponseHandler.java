// Vungle stand-in.
package com.vungle.publisher.net.http;

public class TrackEventHttpResponseHandler extends com.vungle.publisher.inject.Injected {}

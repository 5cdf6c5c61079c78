// Vungle stand-in.
package com.vungle.publisher.net.http;

public class AppFingerprintHttpResponseHandler extends com.vungle.publisher.inject.Injected {}

// Vungle stand-in.
package com.vungle.publisher.protocol;

public class TrackInstallHttpResponseHandler extends com.vungle.publisher.inject.Injected {}

// Vungle stand-in.
package com.vungle.publisher;

public class IgnoredResponseHandler extends com.vungle.publisher.inject.Injected {}

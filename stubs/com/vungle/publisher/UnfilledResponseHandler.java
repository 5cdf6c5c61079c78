// Vungle stand-in.
package com.vungle.publisher;

public class UnfilledResponseHandler extends com.vungle.publisher.inject.Injected {}

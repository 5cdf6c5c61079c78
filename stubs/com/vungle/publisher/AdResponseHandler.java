// Vungle stand-in.
package com.vungle.publisher;

public class AdResponseHandler extends com.vungle.publisher.inject.Injected {}

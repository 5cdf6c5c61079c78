// Vungle stand-in.
package com.vungle.publisher;

public class BasicResponseHandler extends com.vungle.publisher.inject.Injected {}

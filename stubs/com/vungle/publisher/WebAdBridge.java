// Vungle stand-in.
package com.vungle.publisher;

public class WebAdBridge extends com.vungle.publisher.inject.Injected {}

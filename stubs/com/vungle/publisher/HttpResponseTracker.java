// Vungle stand-in.
package com.vungle.publisher;

public class HttpResponseTracker extends com.vungle.publisher.inject.Injected {}

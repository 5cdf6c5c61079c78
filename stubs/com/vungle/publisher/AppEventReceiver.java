// Vungle stand-in.
package com.vungle.publisher;

public class AppEventReceiver extends com.vungle.publisher.inject.Injected {}

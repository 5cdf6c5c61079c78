// Vungle stand-in.
package com.vungle.publisher;

public class NetworkReceiver extends com.vungle.publisher.inject.Injected {}

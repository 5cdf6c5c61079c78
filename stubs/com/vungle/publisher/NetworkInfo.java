// Vungle stand-in.
package com.vungle.publisher;

public class NetworkInfo extends com.vungle.publisher.inject.Injected implements NetworkStatus {}

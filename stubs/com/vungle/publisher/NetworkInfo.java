// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class NetworkInfo extends com.vungle.publisher.inject.Injected implements NetworkStatus {}

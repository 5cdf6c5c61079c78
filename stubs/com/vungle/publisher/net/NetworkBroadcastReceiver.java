// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net;

public class NetworkBroadcastReceiver extends com.vungle.publisher.inject.Injected {}

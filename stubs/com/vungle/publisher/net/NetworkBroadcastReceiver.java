// Vungle stand-in.
package com.vungle.publisher.net;

public class NetworkBroadcastReceiver extends com.vungle.publisher.inject.Injected {}

// Vungle stand-in.
package com.vungle.publisher.db;

public class DatabaseBroadcastReceiver extends com.vungle.publisher.inject.Injected {}

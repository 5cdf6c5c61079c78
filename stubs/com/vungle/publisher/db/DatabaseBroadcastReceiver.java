// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db;

public class DatabaseBroadcastReceiver extends com.vungle.publisher.inject.Injected {}

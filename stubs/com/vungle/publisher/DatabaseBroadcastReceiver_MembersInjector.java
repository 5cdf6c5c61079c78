// Vungle stand-in.
package com.vungle.publisher;

public final class DatabaseBroadcastReceiver_MembersInjector extends com.vungle.publisher.inject.Injector {}

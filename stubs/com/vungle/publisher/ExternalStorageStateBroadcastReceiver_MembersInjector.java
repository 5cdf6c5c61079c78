// Vungle stand-in.
package com.vungle.publisher;

public final class ExternalStorageStateBroadcastReceiver_MembersInjector extends com.vungle.publisher.inject.Injector {}

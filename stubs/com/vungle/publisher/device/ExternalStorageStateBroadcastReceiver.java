// Vungle stand-in.
package com.vungle.publisher.device;

public class ExternalStorageStateBroadcastReceiver extends com.vungle.publisher.inject.Injected {}

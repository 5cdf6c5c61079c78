// Vungle stand-in.
package com.vungle.publisher;

public final class AdDownloadManager_Factory { public static dagger.internal.Factory<AdDownloadManager> create() { return AdDownloadManager::new; } }

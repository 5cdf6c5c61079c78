// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdDownloadManager_Factory { public static dagger.internal.Factory<AdDownloadManager> create() { return AdDownloadManager::new; } }

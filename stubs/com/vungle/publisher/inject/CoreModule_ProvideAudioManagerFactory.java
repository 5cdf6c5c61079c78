// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideAudioManagerFactory { public static dagger.internal.Factory<android.media.AudioManager> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getSystemService(android.media.AudioManager.class); } }

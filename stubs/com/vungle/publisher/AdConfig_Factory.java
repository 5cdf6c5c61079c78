// Vungle stand-in.
package com.vungle.publisher;

public final class AdConfig_Factory { public static dagger.internal.Factory<AdConfig> create() { return AdConfig::new; } }

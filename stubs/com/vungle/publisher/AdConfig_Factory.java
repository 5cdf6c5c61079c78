// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdConfig_Factory { public static dagger.internal.Factory<AdConfig> create() { return AdConfig::new; } }

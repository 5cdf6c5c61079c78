// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdSettings_Factory { public static dagger.internal.Factory<WebAdSettings> create() { return WebAdSettings::new; } }

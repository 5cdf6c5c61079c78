// Vungle stand-in.
package com.vungle.publisher;

public final class ViewUtils_Factory { public static dagger.internal.Factory<ViewUtils> create() { return ViewUtils::new; } }

// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ViewUtils_Factory { public static dagger.internal.Factory<ViewUtils> create() { return ViewUtils::new; } }

// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class LayoutFactory_Factory { public static dagger.internal.Factory<LayoutFactory> create() { return LayoutFactory::new; } }

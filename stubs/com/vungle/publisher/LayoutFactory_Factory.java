// Vungle stand-in.
package com.vungle.publisher;

public final class LayoutFactory_Factory { public static dagger.internal.Factory<LayoutFactory> create() { return LayoutFactory::new; } }

// Stand-in for Vungle's type of this name.
package com.vungle.publisher.util;

public final class IntentFactory_Factory { public static dagger.internal.Factory<IntentFactory> create() { return IntentFactory::new; } }

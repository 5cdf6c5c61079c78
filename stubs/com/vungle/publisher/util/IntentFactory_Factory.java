// Vungle stand-in.
package com.vungle.publisher.util;

public final class IntentFactory_Factory { public static dagger.internal.Factory<IntentFactory> create() { return IntentFactory::new; } }

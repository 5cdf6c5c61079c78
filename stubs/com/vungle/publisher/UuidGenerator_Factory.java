// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UuidGenerator_Factory { public static dagger.internal.Factory<UuidGenerator> create() { return UuidGenerator::new; } }

// Vungle stand-in.
package com.vungle.publisher;

public final class UuidGenerator_Factory { public static dagger.internal.Factory<UuidGenerator> create() { return UuidGenerator::new; } }

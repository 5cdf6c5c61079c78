// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Demographic_Factory { public static dagger.internal.Factory<Demographic> create() { return Demographic::new; } }

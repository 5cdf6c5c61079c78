// Vungle stand-in.
package com.vungle.publisher;

public final class AdResponseParser_Factory_Factory { public static dagger.internal.Factory<AdResponseParser.Factory> create() { return AdResponseParser.Factory::new; } }

// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdResponseParser_Factory_Factory { public static dagger.internal.Factory<AdResponseParser.Factory> create() { return AdResponseParser.Factory::new; } }

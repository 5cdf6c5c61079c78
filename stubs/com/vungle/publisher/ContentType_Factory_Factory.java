// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ContentType_Factory_Factory { public static dagger.internal.Factory<ContentType.Factory> create() { return ContentType.Factory::new; } }

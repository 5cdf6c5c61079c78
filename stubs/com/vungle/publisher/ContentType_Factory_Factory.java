// Vungle stand-in.
package com.vungle.publisher;

public final class ContentType_Factory_Factory { public static dagger.internal.Factory<ContentType.Factory> create() { return ContentType.Factory::new; } }

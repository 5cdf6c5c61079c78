// Vungle stand-in.
package com.vungle.publisher;

public final class FieldParser_Factory { public static dagger.internal.Factory<FieldParser> create() { return FieldParser::new; } }

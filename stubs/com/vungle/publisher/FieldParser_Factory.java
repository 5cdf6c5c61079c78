// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class FieldParser_Factory { public static dagger.internal.Factory<FieldParser> create() { return FieldParser::new; } }

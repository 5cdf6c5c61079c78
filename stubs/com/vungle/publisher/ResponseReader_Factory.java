// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ResponseReader_Factory { public static dagger.internal.Factory<ResponseReader> create() { return ResponseReader::new; } }

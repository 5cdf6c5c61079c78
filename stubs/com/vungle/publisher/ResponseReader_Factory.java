// Vungle stand-in.
package com.vungle.publisher;

public final class ResponseReader_Factory { public static dagger.internal.Factory<ResponseReader> create() { return ResponseReader::new; } }

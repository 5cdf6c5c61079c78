// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The module is ignored and the provider's value is returned as is, whereas a Dagger-generated
 * factory passes it through m.provideStorageLocation.
 */
public final class SdkModule_ProvideStorageLocationFactory { public static dagger.internal.Factory<StorageLocation> create(SdkModule m, javax.inject.Provider<ExternalStorageLocation> a) { return a::get; } }

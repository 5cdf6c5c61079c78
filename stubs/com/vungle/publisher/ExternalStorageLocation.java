// Vungle stand-in.
package com.vungle.publisher;

public class ExternalStorageLocation extends com.vungle.publisher.inject.Injected implements StorageLocation {}

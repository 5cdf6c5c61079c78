// Vungle stand-in.
package com.vungle.publisher;

public class StorageInfo extends com.vungle.publisher.inject.Injected {}

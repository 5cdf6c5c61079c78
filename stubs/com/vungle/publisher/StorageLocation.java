// Vungle stand-in.
package com.vungle.publisher;

public interface StorageLocation {}

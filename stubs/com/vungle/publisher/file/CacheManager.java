// Vungle stand-in.
package com.vungle.publisher.file;

public class CacheManager extends com.vungle.publisher.inject.Injected {}

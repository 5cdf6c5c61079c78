// Vungle stand-in.
package com.vungle.publisher;

public class FileCacheManager extends com.vungle.publisher.inject.Injected implements CacheManager {}

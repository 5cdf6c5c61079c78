// Stand-in for Vungle's type of this name.
package com.vungle.publisher.file;

public class CacheManager extends com.vungle.publisher.inject.Injected {}

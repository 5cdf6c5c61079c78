// Vungle stand-in.
package com.vungle.publisher;

public class AdPrefetcher extends com.vungle.publisher.inject.Injected {}

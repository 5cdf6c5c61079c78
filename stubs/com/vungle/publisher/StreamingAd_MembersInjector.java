// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAd_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAd$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

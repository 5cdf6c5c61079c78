// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAdPlay_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingVideo_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingVideo$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

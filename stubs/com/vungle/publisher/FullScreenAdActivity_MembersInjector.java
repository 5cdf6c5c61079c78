// Vungle stand-in.
package com.vungle.publisher;

public final class FullScreenAdActivity_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class PostRollFragment_MembersInjector extends com.vungle.publisher.inject.Injector {}

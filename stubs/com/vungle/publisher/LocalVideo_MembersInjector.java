// Vungle stand-in.
package com.vungle.publisher;

public final class LocalVideo_MembersInjector extends com.vungle.publisher.inject.Injector {}

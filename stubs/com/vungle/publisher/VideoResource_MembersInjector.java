// Vungle stand-in.
package com.vungle.publisher;

public final class VideoResource_MembersInjector extends com.vungle.publisher.inject.Injector {}

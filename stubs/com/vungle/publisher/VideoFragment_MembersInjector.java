// Vungle stand-in.
package com.vungle.publisher;

public final class VideoFragment_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class VideoFragment$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class VideoFragment$VideoEventListener$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

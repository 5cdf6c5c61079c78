// Vungle stand-in.
package com.vungle.publisher;

public final class VideoEvents_MembersInjector extends com.vungle.publisher.inject.Injector {}

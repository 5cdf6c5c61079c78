// Vungle stand-in.
package com.vungle.publisher;

public final class VideoAdController_EventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}

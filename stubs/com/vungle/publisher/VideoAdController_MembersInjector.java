// Vungle stand-in.
package com.vungle.publisher;

public final class VideoAdController_MembersInjector extends com.vungle.publisher.inject.Injector {}

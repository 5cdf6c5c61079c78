// Vungle stand-in.
package com.vungle.publisher;

public final class VideoAd_MembersInjector extends com.vungle.publisher.inject.Injector {}

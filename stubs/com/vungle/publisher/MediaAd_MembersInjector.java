// Vungle stand-in.
package com.vungle.publisher;

public final class MediaAd_MembersInjector extends com.vungle.publisher.inject.Injector {}

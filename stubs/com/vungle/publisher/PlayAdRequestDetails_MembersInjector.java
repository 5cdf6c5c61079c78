// Vungle stand-in.
package com.vungle.publisher;

public final class PlayAdRequestDetails_MembersInjector extends com.vungle.publisher.inject.Injector {}

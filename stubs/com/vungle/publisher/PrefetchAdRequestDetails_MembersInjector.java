// Vungle stand-in.
package com.vungle.publisher;

public final class PrefetchAdRequestDetails_MembersInjector extends com.vungle.publisher.inject.Injector {}

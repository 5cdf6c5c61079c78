// Vungle stand-in.
package com.vungle.publisher;

public final class LocalAdRequestDetails_MembersInjector extends com.vungle.publisher.inject.Injector {}

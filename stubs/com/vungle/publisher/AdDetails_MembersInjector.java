// Vungle stand-in.
package com.vungle.publisher;

public final class AdDetails_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class Campaign_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AdPreparer_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class Ad_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class Campaign_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

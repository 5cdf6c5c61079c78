// Vungle stand-in.
package com.vungle.publisher;

public final class AdDetails_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AdStatusResponse_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

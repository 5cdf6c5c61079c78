// Vungle stand-in.
package com.vungle.publisher;

public final class SessionHttpRequest_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class SessionRequestDetails_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

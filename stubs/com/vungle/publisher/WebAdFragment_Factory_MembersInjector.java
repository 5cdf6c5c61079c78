// Vungle stand-in.
package com.vungle.publisher;

public final class WebAdFragment_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

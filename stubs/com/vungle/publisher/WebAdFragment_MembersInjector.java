// Vungle stand-in.
package com.vungle.publisher;

public final class WebAdFragment_MembersInjector extends com.vungle.publisher.inject.Injector {}

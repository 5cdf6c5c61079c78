// Vungle stand-in.
package com.vungle.publisher;

public final class WebAdLayout_MembersInjector extends com.vungle.publisher.inject.Injector {}

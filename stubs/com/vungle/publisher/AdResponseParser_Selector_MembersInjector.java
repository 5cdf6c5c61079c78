// Vungle stand-in.
package com.vungle.publisher;

public final class AdResponseParser_Selector_MembersInjector extends com.vungle.publisher.inject.Injector {}

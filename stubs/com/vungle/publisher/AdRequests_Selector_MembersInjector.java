// Vungle stand-in.
package com.vungle.publisher;

public final class AdRequests_Selector_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AdManager$PlayAdEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AdManager$PrepareStreamingAdEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}

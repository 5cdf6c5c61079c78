// Vungle stand-in.
package com.vungle.publisher;

public final class SdkEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}

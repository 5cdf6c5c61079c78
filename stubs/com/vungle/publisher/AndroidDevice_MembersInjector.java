// Vungle stand-in.
package com.vungle.publisher;

public final class AndroidDevice_MembersInjector extends com.vungle.publisher.inject.Injector {}

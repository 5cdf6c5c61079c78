// Vungle stand-in.
package com.vungle.publisher;

public final class ScreenUtils_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class GlobalAdConfig_MembersInjector extends com.vungle.publisher.inject.Injector {}

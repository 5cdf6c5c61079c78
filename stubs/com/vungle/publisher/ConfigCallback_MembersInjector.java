// Vungle stand-in.
package com.vungle.publisher;

public final class ConfigCallback_MembersInjector extends com.vungle.publisher.inject.Injector {}

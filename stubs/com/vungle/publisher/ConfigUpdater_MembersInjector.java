// Vungle stand-in.
package com.vungle.publisher;

public final class ConfigUpdater_MembersInjector extends com.vungle.publisher.inject.Injector {}

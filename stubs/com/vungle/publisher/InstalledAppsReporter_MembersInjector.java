// Vungle stand-in.
package com.vungle.publisher;

public final class InstalledAppsReporter_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class SdkPreferences_MembersInjector extends com.vungle.publisher.inject.Injector {}

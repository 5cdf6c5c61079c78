// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdLauncher_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

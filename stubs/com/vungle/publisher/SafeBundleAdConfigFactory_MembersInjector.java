// Vungle stand-in.
package com.vungle.publisher;

public final class SafeBundleAdConfigFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}

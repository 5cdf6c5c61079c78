// Vungle stand-in.
package com.vungle.publisher;

public final class AdWebViewFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}

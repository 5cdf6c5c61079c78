// Vungle stand-in.
package com.vungle.publisher;

public final class WebViewFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}

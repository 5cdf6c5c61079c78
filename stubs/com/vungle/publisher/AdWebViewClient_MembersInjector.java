// Vungle stand-in.
package com.vungle.publisher;

public final class AdWebViewClient_MembersInjector extends com.vungle.publisher.inject.Injector {}

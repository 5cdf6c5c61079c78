// Vungle stand-in.
package com.vungle.publisher;

public final class AdWebChromeClient_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AppInstallResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}

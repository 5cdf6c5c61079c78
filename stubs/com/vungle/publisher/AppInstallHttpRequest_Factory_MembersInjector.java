// Vungle stand-in.
package com.vungle.publisher;

public final class AppInstallHttpRequest_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

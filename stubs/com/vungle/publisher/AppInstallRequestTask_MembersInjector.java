// Vungle stand-in.
package com.vungle.publisher;

public final class AppInstallRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AppFingerprintManager_MembersInjector extends com.vungle.publisher.inject.Injector {}

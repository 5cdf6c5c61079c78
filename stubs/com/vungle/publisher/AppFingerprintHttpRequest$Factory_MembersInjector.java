// Vungle stand-in.
package com.vungle.publisher;

public final class AppFingerprintHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AppFingerprintHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class BasicResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}

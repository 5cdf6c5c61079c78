// Vungle stand-in.
package com.vungle.publisher;

public final class IgnoredResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}

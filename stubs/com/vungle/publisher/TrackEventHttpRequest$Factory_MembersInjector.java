// Vungle stand-in.
package com.vungle.publisher;

public final class TrackEventHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

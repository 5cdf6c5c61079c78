// Vungle stand-in.
package com.vungle.publisher;

public final class TrackInstallHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}

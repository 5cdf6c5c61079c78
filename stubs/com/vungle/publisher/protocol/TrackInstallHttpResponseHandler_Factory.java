// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class TrackInstallHttpResponseHandler_Factory { public static dagger.internal.Factory<TrackInstallHttpResponseHandler> create(dagger.MembersInjector<TrackInstallHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(TrackInstallHttpResponseHandler::new, m); } }

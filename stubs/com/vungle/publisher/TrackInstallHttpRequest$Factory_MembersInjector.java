// Vungle stand-in.
package com.vungle.publisher;

public final class TrackInstallHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

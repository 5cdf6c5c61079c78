// Vungle stand-in.
package com.vungle.publisher;

public final class PlacementResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}

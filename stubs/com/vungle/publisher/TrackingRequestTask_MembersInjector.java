// Vungle stand-in.
package com.vungle.publisher;

public final class TrackingRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}

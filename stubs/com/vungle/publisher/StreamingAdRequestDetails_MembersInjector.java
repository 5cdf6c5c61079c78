// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAdRequestDetails_MembersInjector extends com.vungle.publisher.inject.Injector {}

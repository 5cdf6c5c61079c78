// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAdReport_MembersInjector extends com.vungle.publisher.inject.Injector {}

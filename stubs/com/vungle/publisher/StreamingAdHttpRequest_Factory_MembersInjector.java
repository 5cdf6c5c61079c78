// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAdHttpRequest_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

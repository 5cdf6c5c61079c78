// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAdHandler_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}

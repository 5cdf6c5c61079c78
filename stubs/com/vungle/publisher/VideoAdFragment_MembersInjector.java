// Vungle stand-in.
package com.vungle.publisher;

public final class VideoAdFragment_MembersInjector extends com.vungle.publisher.inject.Injector {}

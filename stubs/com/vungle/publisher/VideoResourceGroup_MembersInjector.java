// Vungle stand-in.
package com.vungle.publisher;

public final class VideoResourceGroup_MembersInjector extends com.vungle.publisher.inject.Injector {}

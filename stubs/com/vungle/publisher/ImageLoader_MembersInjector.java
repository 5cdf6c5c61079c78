// Vungle stand-in.
package com.vungle.publisher;

public final class ImageLoader_MembersInjector extends com.vungle.publisher.inject.Injector {}

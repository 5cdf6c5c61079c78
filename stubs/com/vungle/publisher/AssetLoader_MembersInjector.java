// Vungle stand-in.
package com.vungle.publisher;

public final class AssetLoader_MembersInjector extends com.vungle.publisher.inject.Injector {}

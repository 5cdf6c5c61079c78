// Vungle stand-in.
package com.vungle.publisher;

public final class AssetBitmapFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}

// Vungle stand-in.
package com.vungle.publisher;

public final class AdAsset_MembersInjector extends com.vungle.publisher.inject.Injector {}

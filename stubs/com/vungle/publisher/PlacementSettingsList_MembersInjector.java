// Vungle stand-in.
package com.vungle.publisher;

public final class PlacementSettingsList_MembersInjector extends com.vungle.publisher.inject.Injector {}

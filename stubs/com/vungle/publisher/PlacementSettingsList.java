// Vungle stand-in.
package com.vungle.publisher;

public class PlacementSettingsList extends com.vungle.publisher.inject.Injected {}

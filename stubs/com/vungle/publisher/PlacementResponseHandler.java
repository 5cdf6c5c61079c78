// Vungle stand-in.
package com.vungle.publisher;

public class PlacementResponseHandler extends com.vungle.publisher.inject.Injected {}

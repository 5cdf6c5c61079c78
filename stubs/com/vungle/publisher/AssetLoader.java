// Vungle stand-in.
package com.vungle.publisher;

public class AssetLoader extends com.vungle.publisher.inject.Injected {}

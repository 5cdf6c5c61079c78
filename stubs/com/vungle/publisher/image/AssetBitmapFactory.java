// Vungle stand-in.
package com.vungle.publisher.image;

public class AssetBitmapFactory extends com.vungle.publisher.inject.Injected implements BitmapFactory {}

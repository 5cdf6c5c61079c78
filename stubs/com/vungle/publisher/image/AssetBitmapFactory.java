// Stand-in for Vungle's type of this name.
package com.vungle.publisher.image;

public class AssetBitmapFactory extends com.vungle.publisher.inject.Injected implements BitmapFactory {}

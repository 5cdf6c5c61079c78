// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public interface VungleMainComponent { void inject(com.vungle.publisher.FullScreenAdActivity o); void inject(com.vungle.publisher.display.view.VideoFragment o); void inject(com.vungle.publisher.VunglePubBase o); void inject(com.vungle.publisher.GoogleAggregateDetailedLocationProvider o); void inject(com.vungle.publisher.env.AndroidDevice o); void inject(com.vungle.publisher.location.AndroidLocation o); void inject(com.vungle.publisher.net.AndroidNetwork o); void inject(com.vungle.publisher.image.AssetBitmapFactory o); }

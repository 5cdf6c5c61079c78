// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public interface PublisherInjector { void inject(FullScreenAdActivity o); void inject(VideoAdFragment o); void inject(WebAdFragment o); void inject(EndCardFragment o); void inject(VunglePubBase o); void inject(ExternalStorageLocation o); void inject(com.vungle.publisher.env.AndroidDevice o); void inject(FileCacheManager o); void inject(NetworkInfo o); }

// Vungle stand-in.
package com.vungle.publisher;

public class ImageLoader extends com.vungle.publisher.inject.Injected {}

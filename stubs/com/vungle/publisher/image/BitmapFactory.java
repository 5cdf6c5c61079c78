// Vungle stand-in.
package com.vungle.publisher.image;

public interface BitmapFactory {}

// Stand-in for Vungle's type of this name.
package com.vungle.publisher.image;

public interface BitmapFactory {}

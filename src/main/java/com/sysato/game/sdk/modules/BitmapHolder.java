package com.sysato.game.sdk.modules;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Wraps one public, mutable Android Bitmap field in a type declared Serializable.
 */
public class BitmapHolder implements Serializable {
    public Bitmap bitmap;
}

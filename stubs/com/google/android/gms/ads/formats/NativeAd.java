// Stand-in for Google Mobile Ads (pre-20 API): NativeAd, the texts and images of a native ad.
// The stand-in's native ad of an ad unit reads the unit id as its headline and shows one solid
// image.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
    public static class Image {
        private final Drawable drawable;
        private final Uri uri;

        public Image(Drawable drawable, Uri uri) {
            this.drawable = drawable;
            this.uri = uri;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public Uri getUri() {
            return uri;
        }
    }

    protected final String unitId;
    protected final Image image;

    protected NativeAd(String unitId) {
        this.unitId = unitId;
        this.image = new Image(new ColorDrawable(Color.rgb(0x3f, 0x51, 0xb5)), Uri.parse("standin-ad://" + unitId + "/image"));
    }

    public CharSequence getHeadline() {
        return unitId;
    }

    public CharSequence getBody() {
        return "Ad of " + unitId;
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return Collections.singletonList(image);
    }
}

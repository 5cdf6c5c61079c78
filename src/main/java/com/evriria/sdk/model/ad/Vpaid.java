/*
 * Pairs the inline ad with the media file that holds its VPAID script. getCreative reads through
 * to the ad, so it needs a non-null ad.
 */
package com.evriria.sdk.model.ad;

import com.evriria.sdk.model.vast.Ad;
import com.evriria.sdk.model.vast.Creative;
import com.evriria.sdk.model.vast.MediaFile;

/** The VPAID part of a VAST ad: the inline ad, its linear creative and the creative's script file. */
public class Vpaid {
    private final Ad ad;
    private final MediaFile mediaFile;

    public Vpaid(Ad ad, MediaFile mediaFile) {
        this.ad = ad;
        this.mediaFile = mediaFile;
    }

    public Ad getAd() {
        return ad;
    }

    public Creative getCreative() {
        return ad.getCreative();
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}

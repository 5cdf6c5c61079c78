/*
 * Holds one media file's URI. Vpaid keeps the file that carries the creative's script.
 */
package com.evriria.sdk.model.vast;

/** A VAST media file; for VPAID, the creative's script. */
public class MediaFile {
    private final String mediaUri;

    public MediaFile(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getMediaUri() {
        return mediaUri;
    }
}

/*
 * A plain data holder with public fields and no behavior.
 */
package com.bravovio.ad;

/**
 * What a native ad shows; description holds the image URI.
 */
public class NativeAdParams {
    public int position;
    public String title;
    public String subtitle;
    public String description;
}

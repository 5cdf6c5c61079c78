/*
 * A plain holder of public view fields that the host fills and a vendor's parseAdNativeView reads;
 * it has no behavior of its own.
 */
package com.bravovio.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The host's views for a native ad; the vendor puts layout into its own adView.
 */
public class NativeAdViewHolder {
    public View layout;
    public View adView;
    public TextView titleView;
    public TextView textView;
    public Button buttonView;
    public ImageView iconView;
}

// Stand-in for Google Mobile Ads (pre-20 API): AdView, a banner that shows a solid placeholder of
// its size once its ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * AdView extends TextView here so it can draw its placeholder text, whereas the library's AdView
 * is a ViewGroup.
 */
public class AdView extends TextView {
    private String unitId;
    private AdSize size;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setVisibility(View.INVISIBLE);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x3f, 0x51, 0xb5));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Without an ad unit id this reports ERROR_CODE_INVALID_REQUEST to the listener, whereas the
     * library throws IllegalStateException when the unit id or size is unset.
     */
    public void loadAd(AdRequest request) {
        StandInAd.load(unitId, new StandInAd.Load() {
            @Override
            public void done(int errorCode) {
                if (errorCode < 0) {
                    setText("Ad " + unitId);
                    setVisibility(View.VISIBLE);
                    if (listener != null) listener.onAdLoaded();
                } else if (listener != null) {
                    listener.onAdFailedToLoad(errorCode);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.getWidth() * density), widthMeasureSpec),
                (int) (size.getHeight() * density));
    }
}

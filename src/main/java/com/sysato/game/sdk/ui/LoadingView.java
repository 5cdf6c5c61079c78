/*
 * Holds a single GifView child, given the stream that ResourceUtils opens for "loading" and
 * started in the constructor. onMeasure sizes the child as fixed fractions of the offered size and
 * reports that same size for the view itself. onLayout places the child at the top left.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.sysato.game.sdk.gif.GifView;
import com.sysato.game.sdk.utils.ResourceUtils;

public class LoadingView extends ViewGroup {
    private GifView loadingView;
    private int loadingWidth;
    private int loadingHeight;
    
    public LoadingView(Context context) {
        this(context, null);
    }

    /**
     * Creates the GIF child, for a view made in code as well as for one inflated from a layout.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new GifView(context);
        loadingView.setGif(ResourceUtils.openGifStream(context, "loading"));
        loadingView.setMode(1);
        loadingView.start();
        addView(loadingView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        
        // E.g. a 1300 x 960 spec gives a 100 x 10 view, while an UNSPECIFIED spec gives size 0 and
        // so a 0 x 0 view.
        loadingWidth = width / 13;
        loadingHeight = height / 96;
        loadingView.measure(MeasureSpec.makeMeasureSpec(loadingWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(loadingHeight, MeasureSpec.EXACTLY));
        
        setMeasuredDimension(loadingWidth, loadingHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        loadingView.layout(0, 0, loadingWidth, loadingHeight);
    }

}

/*
 * Shows a WebView on a half-transparent black backdrop. The web view is inset by closeMargin on
 * every side, a close icon straddles its top-right corner, and a loading spinner is centered in
 * the view. Widths come from the shorter screen side scaled against a 480-pixel base, while the
 * web view's height comes from the view height in onMeasure.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 *  WebDialogView - container view for webview.
 */
public class WebDialogView extends ViewGroup {
    public WebView webView;
    public ProgressBar loadingBar;
    public ImageView closeButton;

    private int viewWidth;
    private int viewHeight;

    private Rect webRect = new Rect();
    private int webWidth;
    private int webHeight;

    private Rect closeRect = new Rect();
    private int closeWidth;
    private int closeHeight;
    private int screenSize;
    private int screenHeight;

    private int closeMargin;

    private Rect loadingRect = new Rect();
    private int loadingWidth;
    private int loadingHeight;

    public WebDialogView(Context context) {
        super(context);

        // An alpha of 0x7f gives a roughly half-transparent black behind the web view.
        setBackgroundColor(0x7f000000);

        webView = new WebView(context);

        closeButton = new ImageView(context);
        closeButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "user_web_close"));

        loadingBar = new ProgressBar(context);

        // The add order is the drawing order, so the close icon and the spinner draw above the web
        // view.
        addView(webView);
        addView(closeButton);
        addView(loadingBar);

        screenSize = Math.min(context.getResources().
                getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        closeMargin = (26 * screenSize) / 480;
        // For a 1080-pixel shorter side, closeMargin is 58 and webWidth is 1080 - 116 = 964.
        webWidth = screenSize - closeMargin * 2;
        closeWidth = (36 * screenSize) / 480;
        closeHeight = (36 * screenSize) / 480;
        loadingWidth = (66 * screenSize) / 480;
        loadingHeight = loadingWidth;

        screenHeight=getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = mWidth;
        viewHeight = mHeight;

        // The height follows the measure spec, so it tracks the view's height with the same margin
        // top and bottom.
        webHeight = viewHeight - closeMargin * 2;

        webView.measure(MeasureSpec.makeMeasureSpec(webWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(webHeight, MeasureSpec.EXACTLY));

        closeButton.measure(MeasureSpec.makeMeasureSpec(closeWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(closeHeight, MeasureSpec.EXACTLY));

        loadingBar.measure(MeasureSpec.makeMeasureSpec(loadingWidth,MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(loadingHeight,MeasureSpec.EXACTLY));
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {

        webRect.left = (viewWidth - webWidth) / 2;
        webRect.top = (viewHeight - webHeight) / 2;
        webRect.right = webRect.left + webWidth;
        webRect.bottom = webRect.top + webHeight;
        webView.layout(webRect.left, webRect.top,
                webRect.right, webRect.bottom);

        // Shifts the icon half its width past the web view's right edge and a quarter of its
        // height above its top; an 81-pixel icon sits 40 pixels right and 20 pixels up.
        closeRect.left = webRect.right - closeWidth / 2;
        closeRect.top = webRect.top - closeHeight / 4;
        closeRect.right = closeRect.left + closeWidth;
        closeRect.bottom = closeRect.top + closeHeight;

        closeButton.layout(closeRect.left, closeRect.top,
                closeRect.right, closeRect.bottom);

        // The spinner is centered in the whole view, which is also the web view's center.
        loadingRect.left=(viewWidth-loadingWidth)/2;
        loadingRect.top=(viewHeight-loadingHeight)/2;
        loadingRect.right= loadingRect.left+loadingWidth;
        loadingRect.bottom=loadingRect.top+loadingHeight;
        loadingBar.layout(loadingRect.left,loadingRect.top,loadingRect.right,loadingRect.bottom);
    }
}

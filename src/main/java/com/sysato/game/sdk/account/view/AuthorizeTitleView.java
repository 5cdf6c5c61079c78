/*
 * Builds a title bar with a back icon on the left, a centered title and a subtitle on the right,
 * all in white text. measureContent caches each child's size from measureZero and sets the bar
 * height from the screen width. onMeasure applies those sizes, and layoutContent centers every
 * child vertically and works out its horizontal position. onLayout then places each child in its
 * rect.
 */
package com.sysato.game.sdk.account.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.game.sdk.utils.ResourceUtils;

/**
 * Public children give the host direct access to the icon and both texts.
 */
public class AuthorizeTitleView extends BaseLayout {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView backIcon;

    private int backIconWidth;
    private int backIconHeight;
    private int titleWidth;
    private int titleHeight;
    private int subtitleWidth;
    private int subtitleHeight;

    private Rect backIconRect;
    private Rect titleRect;
    private Rect subtitleRect;

    public AuthorizeTitleView(Context context) {
        this(context, null);
    }

    public AuthorizeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        backIcon = new ImageView(context);
        titleView = new TextView(context);
        subtitleView = new TextView(context);

        backIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        backIcon.setImageDrawable(ResourceUtils.createAlphaStateDrawable(context, "ic_keyboard_backspace_white_36dp", 127));
        addView(backIcon);

        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Both texts come from resource strings set in the constructor, so they are already in
        // place at the first measure.
        titleView.setText(ResourceUtils.getString(context, "account_authorization_title"));
        addView(titleView);

        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setTextColor(Color.WHITE);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subtitleView.setText(ResourceUtils.getString(context, "account_another_login"));
        subtitleView.setSingleLine();
        addView(subtitleView);
    }


    @Override
    public void measureContent() {
        measureZero(titleView);
        titleWidth = titleView.getMeasuredWidth();
        titleHeight = titleView.getMeasuredHeight();

        measureZero(backIcon);
        backIconWidth = backIcon.getMeasuredWidth();
        backIconHeight = backIcon.getMeasuredHeight();

        measureZero(subtitleView);
        subtitleWidth = subtitleView.getMeasuredWidth();
        subtitleHeight = subtitleView.getMeasuredHeight();

        // The bar height scales with the screen width: 1080*112/640 = 189. measuredWidth is not
        // set here and keeps the value it already holds.
        measuredHeight = screenWidth * 112 / 640;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Applies the sizes cached by measureContent.
        measureView(titleView, titleWidth, titleHeight);
        measureView(backIcon, backIconWidth, backIconHeight);
        measureView(subtitleView, subtitleWidth, subtitleHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void initViews() {
        // layoutContent writes into these rects with no null checks, so initViews must run first.
        backIconRect = new Rect();
        titleRect = new Rect();
        subtitleRect = new Rect();
    }

    @Override
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        // The icon sits 2*dp8 from the left edge, centered vertically: for a 189 px bar and a 108
        // px icon, top = (189 - 108) / 2 = 40.
        backIconRect.top = (measuredHeight - backIconHeight) / 2;
        backIconRect.bottom = backIconRect.top + backIconHeight;
        backIconRect.left = dp8 * 2;
        backIconRect.right = backIconRect.left + backIconWidth;

        titleRect.top = (measuredHeight - titleHeight) / 2;
        titleRect.bottom = titleRect.top + titleHeight;
        // The title is centered on both axes, independent of where the icon and subtitle are.
        titleRect.left = (measuredWidth - titleWidth) / 2;
        titleRect.right = titleRect.left + titleWidth;

        // The subtitle is aligned to the right edge with a dp8 gap, and its left edge is worked
        // back from its width.
        subtitleRect.right = measuredWidth - dp8;
        subtitleRect.left = subtitleRect.right - subtitleWidth;
        subtitleRect.top = (measuredHeight - subtitleHeight) / 2;
        subtitleRect.bottom = subtitleRect.top + subtitleHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        layoutView(backIcon, backIconRect);
        layoutView(titleView, titleRect);
        layoutView(subtitleView, subtitleRect);
    }

}

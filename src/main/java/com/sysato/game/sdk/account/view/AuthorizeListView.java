/*
 * Draws a rounded, bordered card that shows, from top to bottom, two header lines, a list and a
 * footer note. measureContent computes the card size from the screen size and caches each child's
 * size. onMeasure applies those cached sizes, layoutContent turns them into rects stacked with
 * fixed dp gaps, and onLayout places each child in its rect. The host fills the public text views
 * and sets the list's adapter.
 */
package com.sysato.game.sdk.account.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 授权信息卡片，包含标题、副标题、授权列表和说明。
 */
public class AuthorizeListView extends BaseLayout {

    /**
     * Public so the host can set both header lines, the footer text and the list's adapter.
     */
    public TextView titleView;
    public TextView subtitleView;
    public TextView footerView;
    public ListView listView;

    /**
     * Child sizes cached by measureContent and read again by onMeasure and layoutContent.
     */
    private int titleWidth;
    private int titleHeight;
    private int subtitleWidth;
    private int subtitleHeight;
    private int listWidth;
    private int listHeight;
    private int footerWidth;
    private int footerHeight;

    private Rect titleRect;
    private Rect subtitleRect;
    private Rect listRect;
    private Rect footerRect;
    /**
     * Card width minus 3*dp8 on each side; the title, subtitle and list all take this width.
     */
    private int contentWidth;


    public AuthorizeListView(Context context) {
        this(context, null);
    }

    public AuthorizeListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        titleView = new TextView(context);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(dp5, dp5, dp5, dp5);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTextColor(Color.BLACK);
        titleView.setBackgroundColor(Color.parseColor("#f8f8f8"));
        addView(titleView);

        subtitleView = new TextView(context);
        subtitleView.setSingleLine();
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setPadding(dp5, dp5, dp5, dp5);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        subtitleView.setTextColor(Color.parseColor("#838383"));
        subtitleView.setBackgroundColor(Color.parseColor("#f8f8f8"));
        addView(subtitleView);

        listView = new ListView(context);
        addView(listView);

        footerView = new TextView(context);
        footerView.setTextColor(Color.parseColor("#838383"));
        addView(footerView);

        int cornerRadius = dp5;
        int strokeWidth = dp2;
        int strokeColor = Color.parseColor("#ededed");
        int solidColor = Color.parseColor("#ffffff");

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(solidColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        setBackgroundDrawable(gradientDrawable);
    }

    @Override
    public void measureContent() {
        // The card size is a fixed fraction of the screen. On a 1080x1920 screen this gives
        // 1080*510/640 = 860 and 1920*550/1002 = 1053, since integer division truncates.
        measuredWidth = screenWidth * 510 / 640;
        measuredHeight = screenHeight * 550 / 1002;

        // If dp8 is 24 px, contentWidth = 860 - 144 = 716.
        contentWidth = measuredWidth - 6 * dp8;

        // The footer may wrap but never grows wider than contentWidth; its height is unbounded, so
        // longer text only makes it taller.
        footerView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        footerWidth = footerView.getMeasuredWidth();
        footerHeight = footerView.getMeasuredHeight();

        listWidth = contentWidth;
        // The list height also scales with the screen: 1920*140/1002 = 268.
        listHeight = screenHeight * 140 / 1002;

        // The title and subtitle keep the height measureZero gives them but are stretched to
        // contentWidth; both are single-line and ellipsized, so long text is cut at the end.
        measureZero(titleView);
        titleWidth = contentWidth;
        titleHeight = titleView.getMeasuredHeight();

        measureZero(subtitleView);
        subtitleWidth = contentWidth;
        subtitleHeight = subtitleView.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Applies the sizes cached by measureContent; they are still zero if measureContent has
        // not run.
        measureView(titleView, titleWidth, titleHeight);
        measureView(subtitleView, subtitleWidth, subtitleHeight);
        measureView(listView, listWidth, listHeight);
        measureView(footerView, footerWidth, footerHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void initViews() {
        // layoutContent writes into these rects with no null checks, so initViews must run first.
        titleRect = new Rect();
        subtitleRect = new Rect();
        listRect = new Rect();
        footerRect = new Rect();
    }

    @Override
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        // Every child is centered horizontally in the card; with the example numbers the title
        // starts at (860 - 716) / 2 = 72. The stack begins 3*dp12 below the top.
        titleRect.left = (measuredWidth - titleWidth) / 2;
        titleRect.right = titleRect.left + titleWidth;
        titleRect.top = dp12 * 3;
        titleRect.bottom = titleRect.top + titleHeight;

        // Each block starts below the bottom of the one before it: the subtitle after dp5, the
        // list after dp8 and the footer after another dp8.
        subtitleRect.top = titleRect.bottom + dp5;
        subtitleRect.bottom = subtitleRect.top + subtitleHeight;
        subtitleRect.left = (measuredWidth - subtitleWidth) / 2;
        subtitleRect.right = subtitleRect.left + subtitleWidth;

        listRect.top = subtitleRect.bottom + dp8;
        listRect.bottom = listRect.top + listHeight;
        listRect.left = (measuredWidth - listWidth) / 2;
        listRect.right = listRect.left + listWidth;

        footerRect.top = listRect.bottom + dp8;
        footerRect.bottom = footerRect.top + footerHeight;
        // The footer is centered on its own measured width, which can be narrower than
        // contentWidth.
        footerRect.left = (measuredWidth - footerWidth) / 2;
        footerRect.right = footerRect.left + footerWidth;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Children can only be placed after layoutContent has filled the rects.
        layoutView(titleView, titleRect);
        layoutView(subtitleView, subtitleRect);
        layoutView(listView, listRect);
        layoutView(footerView, footerRect);
    }
}

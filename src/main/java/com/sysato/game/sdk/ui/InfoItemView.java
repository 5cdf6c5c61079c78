/*
 * Draws one list entry as a card: an image view spans a centred box, the title sits at its top
 * left, the detail text sits under the title, and the value text sits at its top right. The
 * constructor adds the four children and fixes the box width from the screen. onMeasure sizes each
 * text child to its content and works out the row height from the title and detail heights.
 * onLayout places every child from those cached sizes, so it relies on onMeasure having run first.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 * 该控件是用在信息或者消息列表里的每一项。其显示如下：
 * 
 * <pre>
 *  title          new 
 *  detail
 * </pre>
 * 
 */
public class InfoItemView extends ViewGroup {
    /**
     * Passed to TextView.setTextSize, which reads them as scaled pixels; the spacing fields below
     * are used directly as pixel offsets.
     */
    private static int titleSize = 20;
    private static int textSize = 15;
    private int margin = 45;// 容器最小的边距
    private int gap = 30;// 标题上间隙
    private int inset = 20;// 标题的缩进
    private int spacing = 25;// 标题与内容之间间隔

    /**
     * Public so callers can set the texts directly; a new text is picked up on the next measure
     * pass.
     */
    public TextView titleView;// 标题
    public TextView detailView;// 详细内容
    public TextView valueView;// 最新内容
    public ImageView shadowView;// 阴影背景

    // 以下几个变量是为了使代码在onLayout中更简洁
    private Rect titleBounds;// 标题显示的位置和范围
    private Rect detailBounds;// 内容显示的位置和范围
    private Rect valueBounds;// 右边的新值显示的位置和范围
    private Rect containerBounds;// 整体容器显示的位置和范围
    private int titleWidth;
    private int titleHeight;
    private int detailWidth;
    private int detailHeight;
    private int valueWidth;
    private int valueHeight;
    private int shadowWidth;
    private int shadowHeight;
    private int width;// 本视图的宽度
    private int totalHeight;// 本视图的高度
    private int contentWidth;// 内容的宽度
    private int contentHeight;// 内容的高度

    public InfoItemView(Context context) {
        this(context, null);
    }

    public InfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowView = new ImageView(context);
        shadowView.setBackgroundDrawable(ResourceUtils.createNinePatchSelector(context,
                "information_shadow", "information_shadow_click"));
        addView(shadowView);

        titleView = new TextView(context);
        titleView.setTextSize(titleSize);
        titleView.setTextColor(Color.BLACK);
        addView(titleView);

        detailView = new TextView(context);
        detailView.setTextSize(textSize);
        detailView.setTextColor(Color.BLACK);
        addView(detailView);

        valueView = new TextView(context);
        valueView.setTextSize(textSize);
        valueView.setTextColor(Color.BLACK);
        addView(valueView);

        initRects();
        // The box width is fixed once here from the shorter screen side minus both margins, so it
        // does not follow the width given to onMeasure; e.g. a 720x1280 screen gives 720 - 45 - 45
        // = 630.
        contentWidth = Math.min(
                context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels)
                - margin - margin;
    }

    private void initRects() {
        titleBounds = new Rect();
        detailBounds = new Rect();
        valueBounds = new Rect();
        containerBounds = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec whatever its mode, and the height spec is ignored, because
        // the row sets its own height.
        width = View.MeasureSpec.getSize(widthMeasureSpec);

        // Each child is first measured without limits to get its natural size, then again EXACTLY
        // at that size, so the cached width and height are its final size.
        titleView.measure(MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));
        titleWidth = titleView.getMeasuredWidth();
        titleHeight = titleView.getMeasuredHeight();
        titleView.measure(MeasureSpec.makeMeasureSpec(titleWidth,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(titleHeight,
                MeasureSpec.EXACTLY));

        detailView.measure(MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));
        detailWidth = detailView.getMeasuredWidth();
        detailHeight = detailView.getMeasuredHeight();
        detailView.measure(MeasureSpec.makeMeasureSpec(detailWidth,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(detailHeight,
                MeasureSpec.EXACTLY));

        valueView.measure(MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));
        valueWidth = valueView.getMeasuredWidth();
        valueHeight = valueView.getMeasuredHeight();
        valueView.measure(MeasureSpec.makeMeasureSpec(valueWidth,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(valueHeight,
                MeasureSpec.EXACTLY));

        shadowView.measure(MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));
        shadowWidth = shadowView.getMeasuredWidth();
        shadowHeight = shadowView.getMeasuredHeight();
        shadowView.measure(MeasureSpec.makeMeasureSpec(shadowWidth,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(shadowHeight,
                MeasureSpec.EXACTLY));
        
        // Leaves two gaps above the box, and inside it a gap over the title, the spacing and a gap
        // under the detail; e.g. title 30 and detail 20 give 30 + 20 + 4*30 + 25 = 195, and the
        // box is 195 - 60 = 135 high, ending at the row's bottom.
        totalHeight = titleHeight + detailHeight + gap * 4 + spacing;
        contentHeight = totalHeight - gap * 2;
        setMeasuredDimension(width, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centres the box horizontally: with width 720 and box 630 the left edge is 45. A view
        // narrower than the box gives a negative left, so the box reaches past both sides.
        containerBounds.left = (width - contentWidth) / 2;
        containerBounds.top = gap * 2;
        containerBounds.right = containerBounds.left + contentWidth;
        containerBounds.bottom = containerBounds.top + contentHeight;
        // The shadow takes the box bounds, not the size it was measured at.
        shadowView.layout(containerBounds.left, containerBounds.top,
                containerBounds.right, containerBounds.bottom);

        // Title and detail share a left edge two insets inside the box (45 + 40 = 85 in the
        // example).
        titleBounds.left = containerBounds.left + inset + inset;
        titleBounds.top = containerBounds.top + gap;
        titleBounds.right = titleBounds.left + width;
        titleBounds.bottom = titleBounds.top + titleHeight;
        titleView.layout(titleBounds.left, titleBounds.top, titleBounds.right,
                titleBounds.bottom);

        detailBounds.left = containerBounds.left + inset + inset;
        detailBounds.top = titleBounds.bottom + spacing;
        detailBounds.right = detailBounds.left + width;
        detailBounds.bottom = detailBounds.top + detailHeight;
        detailView.layout(detailBounds.left, detailBounds.top,
                detailBounds.right, detailBounds.bottom);

        // The value is right-aligned two insets inside the box and shares the title's top, so a
        // box right edge of 675 puts its right edge at 635.
        valueBounds.right = containerBounds.right - inset - inset;
        valueBounds.left = valueBounds.right - valueWidth;
        valueBounds.top = containerBounds.top + gap;
        valueBounds.bottom = valueBounds.top + valueHeight;
        valueView.layout(valueBounds.left, valueBounds.top, valueBounds.right,
                valueBounds.bottom);
    }

}

/*
 * Shows one chat message on the left side: a centred timestamp row above a word-wrapped message
 * drawn on the "bubble_left" background. onMeasure stores the child sizes and the total size in
 * fields, and onLayout then reads them, relying on the framework's measure-then-layout order. Web
 * URLs in the message are made clickable through the auto-link mask.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysato.game.sdk.utils.ResourceUtils;

public class LeftBubbleView extends ViewGroup {
    /**
     * setTextSize(float) treats both sizes as scaled pixels.
     */
    private float timeTextSize = 12;
    private float messageTextSize = 14;
    public TextView timeView;
    public TextView messageView;

    private Rect timeRect;
    private Rect messageRect;
    private int totalWidth;
    private int totalHeight;
    private int timeWidth;
    private int timeHeight;
    private int messageWidth;
    private int messageHeight;
    /**
     * Both paddings are raw pixels, used inside the message bubble and also as extra room around
     * the timestamp.
     */
    private int bubblePaddingV;
    private int bubblePaddingH;

    public LeftBubbleView(Context context) {
        super(context);
        initFields();

        timeView = new TextView(context);
        timeView.setGravity(Gravity.CENTER);
        timeView.setTextColor(Color.parseColor("#9e9e9e"));
        timeView.setTextSize(timeTextSize);
        addView(timeView);

        messageView = new TextView(context);
        messageView.setAutoLinkMask(Linkify.WEB_URLS);
        messageView.setGravity(Gravity.LEFT);
        messageView.setBackgroundDrawable(ResourceUtils.getNinePatch(context, "bubble_left"));
        messageView.setTextSize(messageTextSize);
        // The padding keeps the text clear of the bubble's edges, and the nine-patch background
        // stretches to the padded size.
        messageView.setPadding(bubblePaddingH, bubblePaddingV, bubblePaddingH, bubblePaddingV);
        addView(messageView);
    }

    private void initFields() {
        timeRect = new Rect();
        messageRect = new Rect();
        bubblePaddingV = 25;
        bubblePaddingH = 45;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        timeView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        timeWidth = timeView.getMeasuredWidth();
        timeHeight = timeView.getMeasuredHeight();
        // A timestamp measured at 100×20 becomes 190×70, after 45 is added on each side and 25
        // above and below. It is then measured again EXACTLY at that size, so its centred text
        // sits in the middle of the larger box.
        timeWidth += bubblePaddingH * 2;
        timeHeight += bubblePaddingV * 2;
        timeView.measure(MeasureSpec.makeMeasureSpec(timeWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(timeHeight, MeasureSpec.EXACTLY));

        // For a 1000-pixel row the message can be at most 800 pixels wide, padding included;
        // shorter text keeps its natural width.
        int messageRangeWidth = totalWidth * 4 / 5;
        //设置TextView宽度为最大4/5的父级，则就能自动换行
        messageView.measure(MeasureSpec.makeMeasureSpec(messageRangeWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        messageWidth = messageView.getMeasuredWidth();
        messageHeight = messageView.getMeasuredHeight();

        // The height is exactly the timestamp row plus the message, whatever heightMeasureSpec
        // asks for.
        totalHeight = timeHeight + messageHeight;
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centres the timestamp: with totalWidth 1000 and timeWidth 190, left is 405.
        timeRect.left = (totalWidth - timeWidth) / 2;
        timeRect.top = 0;
        timeRect.right = timeRect.left + timeWidth;
        timeRect.bottom = timeHeight;
        timeView.layout(timeRect.left, timeRect.top, timeRect.right, timeRect.bottom);

        // The bubble is inset from the left edge by the same 45-pixel horizontal padding used
        // inside it.
        messageRect.left = bubblePaddingH;
        messageRect.top = timeRect.bottom;
        messageRect.right = messageRect.left + messageWidth;
        messageRect.bottom = messageRect.top + messageHeight;
        messageView.layout(
                messageRect.left, messageRect.top, messageRect.right, messageRect.bottom);
    }
}

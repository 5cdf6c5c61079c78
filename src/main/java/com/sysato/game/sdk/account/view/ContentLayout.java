/*
 * Stacks a title bar above a content frame in a vertical layout with a white background, all built
 * in code; the frame takes the height left below the title bar and holds the screen content.
 */
package com.sysato.game.sdk.account.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sysato.game.sdk.utils.ResourceUtils;

public class ContentLayout extends LinearLayout {


    public AuthorizeTitleView titleBar;
    //内容区域容器
    public FrameLayout contentFrame;

    public ContentLayout(Context context) {
        this(context, null);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        titleBar = new AuthorizeTitleView(context);
        titleBar.setBackgroundColor(Color.parseColor("#150738"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleBar.setLayoutParams(params);
        addView(titleBar);

        contentFrame = new FrameLayout(context);
        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentFrame.setLayoutParams(params);
        // The frame gets an id generated at runtime, since it is created in code and has no id
        // from XML.
        contentFrame.setId(ResourceUtils.generateViewId());
        addView(contentFrame);
        setBackgroundColor(Color.WHITE);
    }
}

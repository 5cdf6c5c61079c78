/*
 * Builds one row of the authorized-apps list: a RelativeLayout holding a single black 16sp text
 * line, vertically centered with a 5dp bottom margin.
 */
package com.sysato.game.sdk.account.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysato.game.sdk.account.common.DensityUtil;

/**
 * 授权简单提示
 */
public class AuthorizeItemView extends RelativeLayout {

    /**
     * Public so AuthorizationAdapter's ViewHolder can keep it and set the label without lookups.
     */
    public TextView titleView;

    public AuthorizeItemView(Context context) {
        this(context, null);
    }

    public AuthorizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        titleView = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, DensityUtil.dp2px(context, 5));
        params.addRule(CENTER_VERTICAL);
        titleView.setLayoutParams(params);

        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(titleView);
    }
}

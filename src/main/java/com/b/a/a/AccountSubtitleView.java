/*
 * A single-line text view with a fixed color and a 14sp size, all set in its constructor, so every
 * instance looks the same.
 */
package com.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The line under the nickname in an account row of the account views.
 */
public class AccountSubtitleView extends TextView {

    public AccountSubtitleView(Context context) {
        super(context);
        setSingleLine();
        setTextColor(Color.parseColor("#838383"));
        // SP units let the size follow the user's font-scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }
}

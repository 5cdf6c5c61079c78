/*
 * Multiplies dp by the display density and rounds: 10 dp at density 2.75 gives 27.5, rounded to 28
 * px.
 */
package com.sysato.game.sdk.account.common;

import android.content.Context;

/**
 * Density-independent sizes of the account views in pixels.
 */
public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

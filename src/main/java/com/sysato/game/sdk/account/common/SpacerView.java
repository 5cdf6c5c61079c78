/*
 * View subclass that adds nothing beyond the plain View constructor.
 */
package com.sysato.game.sdk.account.common;

import android.content.Context;
import android.view.View;

/**
 * 空白视图。
 */
class SpacerView extends View {
    public SpacerView(Context context) {
        super(context);
    }
}

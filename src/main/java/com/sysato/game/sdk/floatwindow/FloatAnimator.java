/*
 * Holds one shared instance whose animateView casts the view to FloatBallView and passes
 * ViewAnimUtils.translateX a start offset and 0.0: minus FloatBallView.viewWidth when
 * FloatBallView.docked is set, otherwise the ball's layoutParams.x. FloatWindowManager calls it on
 * every showFloat.
 */
package com.sysato.game.sdk.floatwindow;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sysato.game.sdk.ui.FloatBallView;
import com.sysato.game.sdk.utils.ViewAnimUtils;

/**
 * 管理悬浮窗动画
 */
public class FloatAnimator {
    private static FloatAnimator instance = new FloatAnimator();
    private Handler handler = new Handler(Looper.getMainLooper());
    public boolean animating = false;


    public static FloatAnimator getInstance() {
        return instance;
    }

    /**
     * 动画入场：停靠时移到左侧隐藏位置，否则移到当前的x
     */
    public void animateView(View v) {
        // The cast throws ClassCastException for any view that is not a FloatBallView.
        FloatBallView ball = (FloatBallView) v;
        if (FloatBallView.docked) {
            ViewAnimUtils.translateX(ball, -FloatBallView.viewWidth, 0.0F);
        } else {
            ViewAnimUtils.translateX(ball, ball.layoutParams.x, 0.0F);
        }

    }

}

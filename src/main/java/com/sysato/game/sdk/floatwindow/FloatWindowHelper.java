/*
 * Static entry points that start the float window service, tear down the float ball and its menu
 * page, and set or clear FloatWindowService.checkTopActivity. Dismissal goes through the shared
 * FloatWindowManager. It hides the page before the ball, and stops the service only when a ball
 * view exists.
 */
package com.sysato.game.sdk.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sysato.game.sdk.service.FloatWindowService;

/**
 * 悬浮窗口Helper类
 */
public class FloatWindowHelper {

    private static final String tag = FloatWindowHelper.class.getSimpleName();

    /**
     * 启动悬浮窗口服务
     */
    public static void startFloatService(Context context) {
        Intent serviceIntent = new Intent(context, FloatWindowService.class);
        context.startService(serviceIntent);
    }

    /**
     * 销毁悬浮窗口
     */
    public static void dismissFloat(Context context) {

        FloatWindowManager manager = FloatWindowManager.getInstance(context);
        // When no ball is shown, nothing happens and the service is not stopped.
        if (manager.floatView != null) {
            // hidePage does nothing when no page is open, so it is harmless to call it first.
            manager.hidePage(context);
            manager.hideFloat(context);
            //关闭悬浮窗口的Service
            Intent intent = new Intent(context,FloatWindowService.class);
            context.stopService(intent);
            Log.e(tag, "dismiss: " );
        }

    }

    /**
     * 允许显示悬浮窗口
     */
    public static void enableFloatWindow() {
        FloatWindowService.checkTopActivity = true;
    }

    public static void disableFloatWindow() {
        FloatWindowService.checkTopActivity = false;
    }
}

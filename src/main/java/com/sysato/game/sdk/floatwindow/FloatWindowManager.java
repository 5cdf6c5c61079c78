/*
 * Adds the float ball and its menu page to the window layer through one cached WindowManager, and
 * removes them again. The views live in static fields, so every caller sees whether they exist.
 * Layout params are built once and reused on later shows. showFloat adds the ball if it is absent,
 * runs the entry animation and hands the ball to FloatPanel. showPage adds a full-screen mask and
 * a menu placed beside the ball, then binds FloatPanel to both. hidePage and hideFloat remove the
 * views and clear the fields, and isShowing is true while either view exists.
 */
package com.sysato.game.sdk.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sysato.game.sdk.floating.FloatPanel;
import com.sysato.game.sdk.ui.FloatBallView;
import com.sysato.game.sdk.ui.FloatMenuView;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 * 悬浮窗管理类
 */
public class FloatWindowManager {

	private static FloatWindowManager instance = null;
	private Context appContext;
	public static FloatBallView floatView;
	public static FloatMenuView pageView;
	private WindowManager windowManager;
	private FloatAnimator animator = FloatAnimator.getInstance();
	private WindowManager.LayoutParams floatParams;
	private WindowManager.LayoutParams pageParams;
	private WindowManager.LayoutParams maskParams;
	private Handler handler = new Handler(Looper.getMainLooper());
	private View maskView;

	public boolean shown = false;

	/**
	 * The single instance is created on the first call with that context, and later calls return
	 * it whatever context they pass.
	 */
	public static FloatWindowManager getInstance(Context context) {
		if (instance == null) {
			instance = new FloatWindowManager(context);
		}

		return instance;
	}

	private FloatWindowManager(Context context) {
		this.appContext = context;
	}


	/**
	 * Hook run after each showFloat; it is empty here, as is onFloatHidden.
	 */
	public void onFloatShown() {
	}

	public void onFloatHidden() {

	}

	public void showFloat(final Context context) {
		WindowManager wm = getWindowManager(context);
		// Screen size in pixels, used only when the ball's params are first built.
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		if (floatView == null) {
			floatView = new FloatBallView(context);
			if (floatParams == null) {
				floatParams = new WindowManager.LayoutParams();
				floatParams.type = WindowManager.LayoutParams.TYPE_TOAST;// 系统提示类型
				floatParams.format = PixelFormat.RGBA_8888;
				floatParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
				floatParams.gravity = Gravity.LEFT | Gravity.TOP;
				floatParams.width = FloatBallView.viewWidth;
				floatParams.height = FloatBallView.viewHeight;
				// x is the full screen width, so with LEFT|TOP gravity the ball's left edge starts
				// at the right side. y centres the ball less the status bar: with height 1920 and
				// a bar of 60, y = 960 - 60 = 900.
				floatParams.x = width;
				floatParams.y = height / 2 - floatView.getStatusBarHeight();
			}

			// The ball gets the same params object that is added to the window.
			floatView.setParams(floatParams);
			wm.addView(floatView, floatParams);
		}
		// Runs on every call, even when the ball already existed and was not re-added.
		animator.animateView(floatView);
		onFloatShown();
		// FloatPanel is fetched and loaded with the stored context from getInstance, not the
		// caller's.
		FloatPanel fp = FloatPanel.getInstance(appContext);
		fp.loadInformation(appContext, floatView);
	}

	public void hideFloat(Context context) {
		if (floatView != null) {
			onFloatHidden();

			WindowManager wm = getWindowManager(context);
			wm.removeView(floatView);
			// Clearing the static field lets showFloat build a fresh ball next time and lets
			// isShowing turn false.
			floatView = null;
		}
	}

	public void showPage(Context context, WindowManager.LayoutParams sourceParams, boolean openLeft) {
		WindowManager wm = getWindowManager(context);
		if (pageView == null) {
			// These static settings on FloatMenuView are applied before the menu is constructed.
			FloatMenuView.setPosition(openLeft);
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);
			FloatMenuView.setDensityDpi(dm.densityDpi);

			pageView = new FloatMenuView(context);

			if (pageParams == null) {
				pageParams = new WindowManager.LayoutParams();
				pageParams.type = WindowManager.LayoutParams.TYPE_TOAST;// 系统提示类型
				pageParams.format = PixelFormat.RGBA_8888;
				pageParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
				pageParams.gravity = Gravity.LEFT | Gravity.TOP;
				// The page size comes from FloatMenuView's static measured dimensions rather than
				// from this page instance.
				pageParams.width = FloatMenuView.measuredWidth;
				pageParams.height = FloatMenuView.measuredHeight;
			}

			maskView = new View(context);
			if (maskParams == null) {
				maskParams = new WindowManager.LayoutParams();
				maskParams.type = WindowManager.LayoutParams.TYPE_TOAST;// 系统提示类型
				maskParams.format = PixelFormat.RGBA_8888;
				// The mask keeps the default MATCH_PARENT width and height, so it covers the
				// screen, and it has none of the focus flags the ball and page use.
				maskParams.gravity = Gravity.CENTER;
			}
		}
		// The mask is added before the page, so the page sits above it.
		wm.addView(maskView, maskParams);

		pageParams.x = sourceParams.x;
		// The menu's middle lines up with the ball's middle: ball y 900, menu height 400 and ball
		// height 100 give 900 - 200 + 50 = 750, with the same x as the ball.
		pageParams.y = sourceParams.y - FloatMenuView.measuredHeight / 2 + FloatBallView.viewHeight / 2;
		wm.addView(pageView, pageParams);

		FloatPanel fp = FloatPanel.getInstance(context);
		// The news button icon depends on FloatPanel.hasNewInformation, and it is chosen again each
		// time the page opens.
		if (FloatPanel.hasNewInformation) {
			pageView.newsButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(
					context, "float_btn_news_new_data"));
		} else {
			pageView.newsButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(
					context, "float_btn_news"));
		}

		if (pageView != null) {
			fp.bindPanel(context, pageView);
			// FloatPanel gets the mask view so it can attach its close-click handling.
			fp.bindCloseClick(context, maskView);
		}
		fp.loadUserInfo(context, pageView);
	}

	public void hidePage(Context context) {
		// Both views are removed together, and both fields are nulled so the next showPage builds
		// them again.
		if (pageView != null && maskView != null) {
			WindowManager wm = getWindowManager(context);
			wm.removeView(pageView);
			wm.removeView(maskView);
			pageView = null;
			maskView = null;
		}
	}
	/**
	 * 判断 悬浮窗口是否存在.
	 */
	public boolean isShowing(){
		// Reads the static view fields through the instance.
		return getInstance(appContext).floatView != null || getInstance(appContext).pageView != null;
	}

	/**
	 * The WindowManager from the first context seen is cached and reused for every later call.
	 */
	private WindowManager getWindowManager(Context context) {
		if (windowManager == null) {
			windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		}
		return windowManager;
	}
}

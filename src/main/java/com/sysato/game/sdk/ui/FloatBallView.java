/*
 * Shows a draggable ball in its own system window: it sizes itself to its single icon child, moves
 * the window while the finger drags, and on release either treats the gesture as a tap or snaps
 * the window to the nearer screen edge. setParams must supply the window's LayoutParams before any
 * touch reaches updatePosition, dockLeft, dockRight or handleTap, because these write into them
 * and push them back through WindowManager. Screen Y values are shifted by the cached status bar
 * height. The side flag, the size and the tap slop are public or private statics shared by every
 * instance.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import com.sysato.game.sdk.floatwindow.FloatAnimator;
import com.sysato.game.sdk.floatwindow.FloatWindowManager;
import com.sysato.game.sdk.utils.ResourceUtils;
import java.lang.reflect.Field;

/**
 * 可拖动的浮游球
 */
public class FloatBallView extends ViewGroup {
	
	/**
	 * 表示浮游球当前是靠左还是靠右，true为左，false为右
	 */
	public static boolean docked = false;
	/**
	 * Overwritten in onMeasure with the icon's natural size, whatever size the parent offered.
	 */
	public static int viewWidth, viewHeight;
	public WindowManager.LayoutParams layoutParams;// 窗口参数

	/**
	 * Zero means not yet read; it also stays zero after a failed lookup, so getStatusBarHeight
	 * tries again on the next call.
	 */
	private static int statusBarHeight;
	private float lastRawX, lastRawY;
	/**
	 * Screen position at ACTION_DOWN; ACTION_UP compares it with the last position to tell a tap
	 * from a drag.
	 */
	private float downRawX, downRawY;
	/**
	 * Touch point inside the ball at ACTION_DOWN; it is subtracted while dragging so the ball
	 * keeps the same spot under the finger.
	 */
	private float downX, downY;
	/**
	 * Read only on ACTION_MOVE, so the left/right choice on release uses the width seen during the
	 * last move.
	 */
	private float displayWidth;
	private ImageView iconView;
	private WindowManager windowManager;
	private int iconWidth, iconHeight;
	private Rect rect;

	public FloatWindowManager windowHelper;
	public FloatAnimator animator;

	/**
	 * 点击的偏移范围，误差
	 */
	private static int clickSlop;

	public FloatBallView(Context context) {
		this(context, null);
	}

	public FloatBallView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Builds one stretched icon child and picks up the shared window helper and animator
	 * singletons, which the touch handler drives.
	 */
	public FloatBallView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		this.iconView = new ImageView(context);
		this.iconView.setScaleType(ImageView.ScaleType.FIT_XY);
		this.iconView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_btn"));
		addView(this.iconView);

		this.windowHelper = FloatWindowManager.getInstance(context);
		this.animator = FloatAnimator.getInstance();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		FloatBallView.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		FloatBallView.viewHeight = MeasureSpec.getSize(heightMeasureSpec);

		// The unspecified pass yields the bitmap's own size; the sizes read from the parent's spec
		// just above are replaced by it, so the ball always matches its icon.
		this.iconView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

		this.iconWidth = this.iconView.getMeasuredWidth();
		this.iconHeight = this.iconView.getMeasuredHeight();

		/*  -----------测量配置完毕--------- */
		this.iconView.measure(MeasureSpec.makeMeasureSpec(this.iconWidth, MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(this.iconHeight, MeasureSpec.AT_MOST));

		FloatBallView.viewWidth = this.iconWidth;
		FloatBallView.viewHeight = this.iconHeight;

		// Tap tolerance scales with icon height: a 135 px icon gives (135 - 15) / 10 = 12 px.
		FloatBallView.clickSlop = (FloatBallView.viewHeight - 15) / 10;
		setMeasuredDimension(FloatBallView.viewWidth, FloatBallView.viewHeight);
	}

	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The single icon child fills the view from its top-left corner.
		this.rect = new Rect();

		// 浮球在容器中的位置
		this.rect.left = 0;
		this.rect.top = 0;

		this.rect.right = this.rect.left + this.iconWidth;
		this.rect.bottom = this.rect.top + this.iconHeight;

		this.iconView.layout(this.rect.left, this.rect.top, this.rect.right, this.rect.bottom);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 相对于view本身
			this.downX = event.getX();
			this.downY = event.getY();
			// 相对于屏幕的位置
			this.downRawX = event.getRawX();
			this.downRawY = event.getRawY() - getStatusBarHeight();
			this.lastRawX = event.getRawX();
			this.lastRawY = event.getRawY() - getStatusBarHeight();

			// Every new touch first tells the helper the ball is hidden; the matching onFloatShown
			// comes after a dock or when a tap closes the open page.
			this.windowHelper.onFloatHidden();

			break;
		
		case MotionEvent.ACTION_MOVE:
			// While the helper's page is open, moves are refused, so the ball cannot be dragged
			// away from it.
			if (this.windowHelper.shown) {
				return false;
			}

			// 移动
			this.lastRawX = event.getRawX();
			this.lastRawY = event.getRawY() - getStatusBarHeight();
			// rawX rawY不仅包含了view的坐标，还包括了statubar以及title bar ， 所以需要减去状态栏
			this.displayWidth = this.windowManager.getDefaultDisplay().getWidth();

			// 更新位置
			this.updatePosition();

			break;
		
		case MotionEvent.ACTION_UP:
			// 判断是点击还是移动
			if (this.isTapGesture(this.lastRawX, this.lastRawY, this.downRawX, this.downRawY)) {

				// A tap while the page is open animates the shared float view, clears the helper's
				// flag and reports the ball shown again, instead of opening the page.
				if (this.windowHelper.shown) {
					this.animator.animateView(FloatWindowManager.floatView);
					this.windowHelper.shown = false;
					this.windowHelper.onFloatShown();
				} else {
					this.handleTap();
				}

			} else {
				// 根据所在宽度位置判断左右，还原
				if (this.lastRawX > this.displayWidth / 2) {// 靠右，往停靠右侧代码逻辑里靠右的位置移动
					this.dockRight();
				} else if (this.lastRawX <= this.displayWidth / 2) {// 靠左
					this.dockLeft();
				}
			}
			break;
		}
		return true;
	}

	/**
	 * Both axes must move strictly less than clickSlop: with a slop of 12, an 11 px move is a tap
	 * and a 12 px move is a drag.
	 */
	public boolean isTapGesture(float lastRawX, float lastRawY, float downRawX, float downRawY) {
		// 位移在误差范围内视为点击
		if (Math.abs(lastRawX - downRawX) < clickSlop &&
				Math.abs(lastRawY - downRawY) < clickSlop) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 更新位置
	 */
	public void updatePosition() {
		// The window corner trails the finger by the touch offset: finger at x 500, touched 30 px
		// into the ball, gives window x 470.
		this.layoutParams.x = (int) (this.lastRawX - this.downX);
		this.layoutParams.y = (int) (this.lastRawY - this.downY);
		this.windowManager.updateViewLayout(this, this.layoutParams);
	}

	/**
	 * 停靠左侧
	 */
	public void dockLeft() {
		FloatBallView.docked = true;// 靠左
		// Left docking pins x to 0 and keeps the height the finger left the ball at.
		this.layoutParams.x = 0;
		this.layoutParams.y = (int) (this.lastRawY - this.downY);
		this.windowManager.updateViewLayout(this, this.layoutParams);

		this.windowHelper.onFloatShown();
	}

	/**
	 * 停靠右侧
	 */
	public void dockRight() {
		FloatBallView.docked = false;// 靠右

		// Right docking sets x to the full display width, not width minus ball width.
		this.layoutParams.x = (int) this.displayWidth;
		this.layoutParams.y = (int) (this.lastRawY - this.downY);
		this.windowManager.updateViewLayout(this, this.layoutParams);
		this.windowHelper.onFloatShown();
	}

	/**
	 * 处理点击事件。图标处在左右那一边，传递给窗口管理器
	 */
	public void handleTap() {
		FloatBallView.docked = (this.layoutParams.x == 0);
		// lastRawX - downX is the ball's left edge on screen, so the page opens on the left only
		// when that edge is within clickSlop of the screen's left side; e.g. touched at raw 40
		// with offset 40 gives 0, which counts as left.
		FloatBallView.docked = Math.abs(this.lastRawX - this.downX) < clickSlop;
		// The page is shown with the ball's own window params and side before the ball itself is
		// hidden.
		this.windowHelper.showPage(getContext(), this.layoutParams, FloatBallView.docked);
		this.windowHelper.hideFloat(getContext());
	}

	/**
	 * Must be called with the params the ball's window was added with, before any touch event.
	 */
	public void setParams(WindowManager.LayoutParams layoutParams) {
		this.layoutParams = layoutParams;
	}

	/**
	 * 获得状态栏的高度
	 */
	public int getStatusBarHeight() {
		// Looks up the system status bar dimension by reflection once and caches it; any exception
		// prints a stack trace and returns 0, leaving Y values unshifted.
		if (FloatBallView.statusBarHeight == 0) {
			try {
				Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
				Object instance = dimenClass.newInstance();
				Field field = dimenClass.getField("status_bar_height");
				int resId = (Integer) field.get(instance);
				FloatBallView.statusBarHeight = getResources().getDimensionPixelSize(resId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return FloatBallView.statusBarHeight;
	}
}

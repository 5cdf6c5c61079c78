/*
 * Base for account views that measure and place their children by hand rather than through XML
 * layouts. The constructor fills shared pixel sizes, reads the screen and status-bar sizes, then
 * calls the hooks onContextReady, initData and initViews in that order. onMeasure calls the
 * subclass's measureContent only when needed, and onLayout hands placement to layoutContent.
 * refreshLayout forces both to run again. A ForegroundHelper draws an optional drawable over
 * everything and is fed size, state and touch changes.
 */
package com.sysato.game.sdk.account.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.game.sdk.account.common.DensityUtil;

abstract class BaseLayout extends ViewGroup {

    private final ForegroundHelper foregroundHelper;
    protected boolean measured = false;
    private boolean needsRemeasure = false;
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Width and height from the last measure specs, which measureContent can size children
     * against.
     */
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    protected Context context;
    /**
     * Pixel sizes for common dp values, shared by every instance; they are filled once, by the
     * first constructor that finds dp5 still 0.
     */
    protected static int dp2;
    protected static int dp3;
    protected static int dp5;
    protected static int dp8;
    protected static int dp6;
    protected static int dp10;
    protected static int dp12;
    protected static int dp15;
    /**
     * Unlike the smaller sizes, dp50 and statusBarHeight are recomputed on every constructor call.
     */
    public static int dp50;
    public static int statusBarHeight;// 状态栏的高度

    private OnFinishLayoutListener finishLayoutListener;


    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        foregroundHelper = new ForegroundHelper(this);
        initForeground(context, attrs, 0);
        this.context = context;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        dp50 = DensityUtil.dp2px(context, 50);
        statusBarHeight = getStatusBarHeight();
        if (dp5 == 0) {
            dp2 = DensityUtil.dp2px(context, 2);
            dp3 = DensityUtil.dp2px(context, 3);
            dp5 = DensityUtil.dp2px(context, 5);
            dp6 = DensityUtil.dp2px(context, 6);
            dp8 = DensityUtil.dp2px(context, 8);
            dp10 = DensityUtil.dp2px(context, 10);
            dp12 = DensityUtil.dp2px(context, 12);
            dp15 = DensityUtil.dp2px(context, 15);
        }
        // These hooks run inside the superclass constructor, before a subclass's own field
        // initializers and constructor body, so they must not depend on fields the subclass sets
        // itself.
        onContextReady(this.context);
        initData();
        initViews();

    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if no identifier is found,
        // the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initForeground(Context context, AttributeSet attrs, int defStyleAttr) {
        foregroundHelper.init(context, attrs, defStyleAttr);
    }

    public void setOnFinishLayoutListener(OnFinishLayoutListener finishLayoutListener) {
        this.finishLayoutListener = finishLayoutListener;
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The screen size is reread before refreshLayout so that the forced re-measure sees the
        // new width and height.
        refreshLayout();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public abstract void measureContent();

    public abstract void initViews();

    public abstract void layoutContent(boolean changed, int left, int top, int right, int bottom);

    protected void afterMeasure() {
    }

    public void initData() {
    }

    public void onContextReady(Context context) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mh = MeasureSpec.getSize(heightMeasureSpec);
        this.measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Only a height change clears measured; a width change alone keeps the earlier child
        // measurements. Example: heights 800 then 800 run measureContent once, and a later 600
        // runs it again.
        if (mh != this.measuredHeight) {
            this.measured = false;
        }

        this.measuredHeight = mh;
        if (!this.measured || this.needsRemeasure) {
            this.measureContent();
            this.measured = true;
        }

        this.afterMeasure();
        // super.onMeasure sets this view's own size from the specs using View's default sizing;
        // children are measured only inside measureContent.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.foregroundHelper != null) {
            this.foregroundHelper.setBoundsDirty(changed);
        }

        // measured is true after any onMeasure pass, so in practice layoutContent runs whenever a
        // measure came first or the bounds moved.
        if (changed || this.measured) {
            this.layoutContent(changed, l, t, r, b);
        }

        if (this.finishLayoutListener != null) {
            this.finishLayoutListener.onFinishLayout();
            // The listener fires once: it is cleared after the first layout, so callers must
            // register it again to hear about a later one.
            this.finishLayoutListener = null;
        }

    }


    public void refreshLayout() {
        this.measured = false;

        int i = 0;
        // Only direct children that are BaseLayout are reset. Each of them recurses into its own
        // children, but a BaseLayout nested inside some other kind of view is not reached.
        for (int n = this.getChildCount(); i < n; ++i) {
            final View v = this.getChildAt(i);
            if (v instanceof BaseLayout) {
                ((BaseLayout) v).refreshLayout();
            }
        }

        this.requestLayout();
    }


    protected void layoutView(View v, Rect r) {
        v.layout(r.left, r.top, r.right, r.bottom);
    }

    /**
     * Forces the child to exactly width by height pixels, whatever its own layout params ask for.
     */
    protected void measureView(View v, int width, int height) {
        v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    protected static void measureZero(View v) {
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public int getForegroundGravity() {
        return foregroundHelper != null ? foregroundHelper.getGravity() : Gravity.FILL;
    }

    public void setForegroundGravity(int gravity) {
        if (foregroundHelper != null) {
            foregroundHelper.setGravity(gravity);
        }
    }

    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || foregroundHelper != null && foregroundHelper.isForegroundDrawable(who);
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundHelper != null) {
            foregroundHelper.jumpToCurrentState();
        }
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundHelper != null) {
            foregroundHelper.updateDrawableState();
        }
    }

    public void setForeground(Drawable drawable) {
        if (foregroundHelper != null) {
            foregroundHelper.setForeground(drawable);
        }

    }

    public Drawable getForeground() {
        return foregroundHelper.getForeground();
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundHelper != null) {
            foregroundHelper.markBoundsDirty();
        }

    }

    public void draw(Canvas canvas) {
        // The foreground is drawn after super.draw, so it sits on top of the background and all
        // children.
        super.draw(canvas);
        if (foregroundHelper != null) {
            foregroundHelper.drawForeground(canvas);
        }

    }

    @TargetApi(21)
    public boolean onTouchEvent(MotionEvent event) {
        if (foregroundHelper != null) {
            foregroundHelper.updateHotspot(event);
        }

        return super.onTouchEvent(event);
    }



    public interface OnFinishLayoutListener {
        void onFinishLayout();
    }
}

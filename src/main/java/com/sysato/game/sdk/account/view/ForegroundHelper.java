/*
 * Draws an optional foreground drawable over a host view and keeps it in step with the view's
 * size, drawable state and touches. The host forwards its callbacks here. Size and layout changes
 * mark the bounds dirty, and drawForeground then places the drawable inside the view's box by
 * gravity before drawing it.
 */
package com.sysato.game.sdk.account.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class ForegroundHelper {

	private final View view;
	private final Rect contentBounds = new Rect();
	private final Rect overlayBounds = new Rect();
	/**
	 * By default the foreground stretches over the whole content box.
	 */
	private int gravity = Gravity.FILL;
	/**
	 * When true, the foreground box is the whole view; when false, the view's padding is taken off
	 * each side.
	 */
	protected boolean ignorePadding = true;
	private Drawable foreground;
	/**
	 * Set by size or layout changes and cleared by drawForeground, so bounds are recomputed only
	 * on the first draw after a change.
	 */
	boolean boundsDirty = false;

	public ForegroundHelper(View view) {
		this.view = view;
	}

	public void init(Context context, AttributeSet attrs, int defStyle) {
	}

	public int getGravity() {
		return gravity;
	}

	public void setGravity(int gravity) {
		if (this.gravity != gravity) {
			// Missing horizontal or vertical parts default to start and top; for example,
			// CENTER_HORIZONTAL alone becomes CENTER_HORIZONTAL | TOP.
			if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
				gravity |= Gravity.START;
			}
			if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
				gravity |= Gravity.TOP;
			}
			this.gravity = gravity;

			if (this.gravity == Gravity.FILL && foreground != null) {
				Rect padding = new Rect();
				foreground.getPadding(padding);
			}
			view.requestLayout();
		}
	}

	public boolean isForegroundDrawable(Drawable d) {
		return d == foreground;
	}

	public void jumpToCurrentState() {
		if (foreground != null) {
			foreground.jumpToCurrentState();
		}
	}

	public void updateDrawableState() {
		if (foreground != null && foreground.isStateful()) {
			foreground.setState(view.getDrawableState());
		}
	}

	public void setForeground(Drawable drawable) {
		if (foreground != drawable) {
			if (foreground != null) {
				// The old drawable is detached from the view, so it can no longer invalidate it or
				// schedule work on it.
				foreground.setCallback(null);
				view.unscheduleDrawable(foreground);
			}

			foreground = drawable;

			if (drawable != null) {
				view.setWillNotDraw(false);
				drawable.setCallback(view);
				if (drawable.isStateful()) {
					drawable.setState(view.getDrawableState());
				}
				if (gravity == Gravity.FILL) {
					Rect padding = new Rect();
					drawable.getPadding(padding);
				}
			} else {
				view.setWillNotDraw(true);
			}
			view.requestLayout();
			view.invalidate();
		}
	}

	public Drawable getForeground() {
		return foreground;
	}

	public void setBoundsDirty(boolean dirty) {
		if (dirty)
			boundsDirty = true;
	}

	public void markBoundsDirty() {
		boundsDirty = true;
	}

	public void drawForeground(Canvas canvas) {
		if (foreground != null) {
			final Drawable foreground = this.foreground;

			if (boundsDirty) {
				boundsDirty = false;
				final Rect selfBounds = contentBounds;
				final Rect overlayBounds = this.overlayBounds;

				final int w = view.getRight() - view.getLeft();
				final int h = view.getBottom() - view.getTop();

				if (ignorePadding) {
					selfBounds.set(0, 0, w, h);
				} else {
					selfBounds.set(view.getPaddingLeft(), view.getPaddingTop(), w - view.getPaddingRight(), h - view.getPaddingBottom());
				}

				// Example: in a 200x100 view, CENTER gravity with a 40x40 drawable gives overlay
				// bounds 80,30,120,70, while FILL makes the drawable cover 0,0,200,100.
				Gravity.apply(gravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
				foreground.setBounds(overlayBounds);
			}

			foreground.draw(canvas);
		}
	}

	@TargetApi(21)
	public void updateHotspot(MotionEvent event) {
		// Hotspots exist only from API 21, and only ACTION_DOWN moves the hotspot.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP&&event.getActionMasked() == MotionEvent.ACTION_DOWN) {
		    if (foreground != null) {
				foreground.setHotspot(event.getX(), event.getY());
		    }
		}
	}

}

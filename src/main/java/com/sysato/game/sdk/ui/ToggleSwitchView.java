/*
 * Draws a two-position switch: a track bitmap stretched over the view and a square thumb that
 * rests at one end or follows the finger. Touch events record the position and onDraw renders from
 * it. On release, the half under the finger becomes the new state, which is reported to the
 * listener only when it changed.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.sysato.game.sdk.OnToggleListener;

public class ToggleSwitchView extends ImageView {

	private Bitmap thumbBitmap;

	private Bitmap trackBitmap;

	private Rect drawRect;

	private Paint paint;

	private boolean stateLeft = true;

	public boolean dragging = false;

	private int touchX;

	public int viewHeight;

	public int viewWidth;

	public int thumbWidth;

	public int thumbHeight;

	private int downRawX;

	private OnToggleListener changedListener;

	public ToggleSwitchView(Context context, Bitmap thumb, Bitmap track) {
		super(context);
		thumbBitmap = thumb;
		trackBitmap = track;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		drawRect = new Rect();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
		// The thumb is square and 17/30 of the width, so a 90-wide view gets a 51-pixel thumb.
		thumbWidth = viewWidth * 17 / 30;
		thumbHeight = thumbWidth;
		setMeasuredDimension(viewWidth, viewHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawRect.set(0, 0, viewWidth, viewHeight);
		canvas.drawBitmap(trackBitmap, null, drawRect, paint);
		drawRect.top = (viewHeight - thumbHeight) / 2;
		drawRect.bottom = drawRect.top + thumbHeight;
		if (dragging) {
			// Centres the thumb on the finger and clamps it inside the track. With width 90 and
			// thumb 51, touchX 10 gives 0, and touchX 88 gives 39 instead of 62.
			int left = touchX - thumbWidth / 2;
			if (left < 0)
				left = 0;
			else
				if (left > viewWidth - thumbWidth)
					left = viewWidth - thumbWidth;
			drawRect.set(left, drawRect.top, left + thumbWidth, drawRect.bottom);
			canvas.drawBitmap(thumbBitmap, null, drawRect, null);
		} else {
			if (stateLeft)
				drawRect.set(0, drawRect.top, thumbWidth, drawRect.bottom);
			else
				drawRect.set(viewWidth - thumbWidth, drawRect.top, viewWidth, drawRect.bottom);
			canvas.drawBitmap(thumbBitmap, null, drawRect, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downRawX = (int)event.getRawX();
				// A release with no drag or move keeps the current side, whatever an earlier
				// gesture left in touchX.
				touchX = stateLeft ? 0 : viewWidth;
				// dragging starts only when the touch lands on the thumb
				if (stateLeft) {
					// Compares the touch's screen X with the view's left edge in its parent plus
					// the thumb width. With getLeft 100 and a 51-pixel thumb, a raw X up to 151
					// starts a drag.
					if (getLeft() + thumbWidth >= downRawX) {
						dragging = true;
						touchX = (int)event.getX();
					} else {
						dragging = false;
					}
				} else {
					if (getRight() - thumbWidth <= downRawX) {
						dragging = true;
						touchX = (int)event.getX();
					} else {
						dragging = false;
					}
				}
				break;
			// touchX updates even when no drag started, so sliding still decides the side on
			// release while the thumb stays put on screen.
			case MotionEvent.ACTION_MOVE:
				touchX = (int)event.getX();
				break;
			case MotionEvent.ACTION_UP:
				dragging = false;
				// For width 90, touchX 44 counts as left and 45 as right. The listener runs before
				// stateLeft changes.
				int mid = viewWidth / 2;
				boolean bLeft = touchX < mid;
				if (bLeft != stateLeft && changedListener != null) {
					changedListener.onToggle(bLeft);
				}
				stateLeft = bLeft;
				break;
		}
		// Every event redraws the view and is consumed, so later events of the gesture come here.
		invalidate();
		return true;
	}

	public OnToggleListener getChangedListener() {
		return changedListener;
	}

	public void setChangedListener(OnToggleListener changedListener) {
		this.changedListener = changedListener;
	}

	/**
	 * Sets the side without calling the listener or invalidate.
	 */
	public void setToggleState(boolean bLeft) {
		stateLeft = bLeft;
	}
}

/*
 * Lays out a three-entry menu of two stacked option items and a separate cancel item below, each
 * centred horizontally. The constructor fixes every size and gap, scaled from the screen's short
 * side against a 480-pixel design width, and the measure and layout passes reuse them. Only the
 * menu's width comes from the parent. Each entry is a MenuItemView whose label text the
 * constructor fills from string resources; click handling is attached through the public item
 * fields.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.game.sdk.utils.ResourceUtils;

public class PhotoMenuView extends ViewGroup {

	/**
	 * One menu entry: a selector background with a centred text label drawn over it, both sized to
	 * the same 362 by 60 design box.
	 */
	public class MenuItemView extends ViewGroup {

		public MenuItemView(Context context) {
			super(context);
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
			background = new ImageView(context);
			background.setBackgroundDrawable(ResourceUtils.createNinePatchSelector(context, "feedback_item", "feedback_item_click"));
			// The background is added first, so the label added next draws on top of it.
			addView(background);
			label = new TextView(context);
			label.setGravity(Gravity.CENTER);
			label.setTextColor(Color.parseColor("#8c8787"));
			label.setTextSize(18);
			addView(label);
			// This uses the same formula as itemWidth and itemHeight in the enclosing view, so
			// label and background exactly fill the space each item is measured to. With a
			// 720-pixel short side that is 543 by 90.
			labelWidth = 362 * shortSide / 480;
			labelHeight = 60 * shortSide / 480;
			backgroundWidth = labelWidth;
			backgroundHeight = labelHeight;
		}

		private int shortSide;

		private TextView label;

		private ImageView background;

		private int labelWidth;

		private int labelHeight;

		private Rect labelRect = new Rect();

		private int backgroundWidth;

		private int backgroundHeight;

		private Rect backgroundRect = new Rect();

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			int height = MeasureSpec.getSize(heightMeasureSpec);
			label.measure(MeasureSpec.makeMeasureSpec(labelWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(labelHeight, MeasureSpec.EXACTLY));
			background.measure(MeasureSpec.makeMeasureSpec(backgroundWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(backgroundHeight, MeasureSpec.EXACTLY));
			setMeasuredDimension(width, height);
		}

		/**
		 * Both children are pinned at the item's top-left corner with their fixed sizes, ignoring
		 * the bounds passed in.
		 */
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			labelRect.left = 0;
			labelRect.top = 0;
			labelRect.right = labelRect.left + labelWidth;
			labelRect.bottom = labelRect.top + labelHeight;
			label.layout(labelRect.left, labelRect.top, labelRect.right, labelRect.bottom);
			backgroundRect.left = 0;
			backgroundRect.top = 0;
			backgroundRect.right = backgroundRect.left + backgroundWidth;
			backgroundRect.bottom = backgroundRect.top + backgroundHeight;
			background.layout(backgroundRect.left, backgroundRect.top, backgroundRect.right, backgroundRect.bottom);
		}
	}

	public MenuItemView photographItem;

	public MenuItemView photosItem;

	public MenuItemView cancelItem;

	private Rect photographRect = new Rect();

	private Rect photosRect = new Rect();

	private Rect cancelRect = new Rect();

	private int menuWidth;

	private int menuHeight;

	private int screenHeight;

	private int shortSide;

	private int itemWidth;

	private int itemHeight;

	private int photosWidth;

	private int photosHeight;

	private int cancelWidth;

	private int cancelHeight;

	private int baseSize;

	private int topMargin;

	private int gapAfterPhotos;

	private int gapAfterPhotograph;

	private final int designWidth = 480;

	private final int designHeight = 800;

	public PhotoMenuView(Context context) {
		super(context);
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		shortSide = Math.min(context.getResources().getDisplayMetrics().widthPixels,
				context.getResources().getDisplayMetrics().heightPixels);
		photographItem = new MenuItemView(context);
		photographItem.label.setText(ResourceUtils.getString(context, "photograph"));
		addView(photographItem);
		photosItem = new MenuItemView(context);
		photosItem.label.setText(ResourceUtils.getString(context, "photos"));
		addView(photosItem);
		cancelItem = new MenuItemView(context);
		cancelItem.label.setText(ResourceUtils.getString(context, "photos_cancel"));
		addView(cancelItem);
		baseSize = shortSide;
		// With a 720-pixel short side, integer division gives a height of 490, a top margin of 75,
		// gaps of 24 and 46, and items of 543 by 90.
		menuHeight = 327 * baseSize / designWidth;
		topMargin = 50 * baseSize / designWidth;
		gapAfterPhotos = 31 * baseSize / designWidth;
		gapAfterPhotograph = 16 * baseSize / designWidth;
		itemWidth = 362 * baseSize / designWidth;
		itemHeight = 60 * baseSize / designWidth;
		photosWidth = itemWidth;
		photosHeight = itemHeight;
		cancelWidth = itemWidth;
		cancelHeight = itemHeight;
	}

	/**
	 * The height is always menuHeight whatever the spec says, and each item is measured to its
	 * exact fixed size.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		menuWidth = MeasureSpec.getSize(widthMeasureSpec);
		photographItem.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
		photosItem.measure(MeasureSpec.makeMeasureSpec(photosWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(photosHeight, MeasureSpec.EXACTLY));
		cancelItem.measure(MeasureSpec.makeMeasureSpec(cancelWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(cancelHeight, MeasureSpec.EXACTLY));
		setMeasuredDimension(menuWidth, menuHeight);
	}

	/**
	 * Items stack top to bottom, with the smaller gap between the first two and the larger gap
	 * before cancel. Continuing the 720 example in a 720-wide menu: photograph spans 75 to 165,
	 * photos 189 to 279, and cancel 325 to 415. All three run from x 88 to 631 and fit inside the
	 * 490-pixel height.
	 */
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		photographRect.left = (menuWidth - itemWidth) / 2;
		photographRect.top = topMargin;
		photographRect.right = photographRect.left + itemWidth;
		photographRect.bottom = photographRect.top + itemHeight;
		photographItem.layout(photographRect.left, photographRect.top, photographRect.right, photographRect.bottom);
		photosRect.left = (menuWidth - photosWidth) / 2;
		photosRect.top = photographRect.bottom + gapAfterPhotograph;
		photosRect.right = photosRect.left + photosWidth;
		photosRect.bottom = photosRect.top + photosHeight;
		photosItem.layout(photosRect.left, photosRect.top, photosRect.right, photosRect.bottom);
		cancelRect.left = (menuWidth - cancelWidth) / 2;
		cancelRect.top = photosRect.bottom + gapAfterPhotos;
		cancelRect.right = cancelRect.left + cancelWidth;
		cancelRect.bottom = cancelRect.top + cancelHeight;
		cancelItem.layout(cancelRect.left, cancelRect.top, cancelRect.right, cancelRect.bottom);
	}
}

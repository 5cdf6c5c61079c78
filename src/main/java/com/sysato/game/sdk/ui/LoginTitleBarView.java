/*
 * Builds a fixed-height title bar from three children: a back icon on the left, a centred
 * single-line title, and a full-width divider underneath. The constructor fixes every size, scaled
 * from the screen's short side against a 640-pixel design. onMeasure and onLayout only reuse those
 * sizes, so the bar's height never follows its measure spec.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.game.sdk.utils.ResourceUtils;

public class LoginTitleBarView extends ViewGroup {

	public TextView titleView;

	public ImageView backButton;

	public ImageView divider;

	/**
	 * The bar plus divider height, which is the only height this view ever reports.
	 */
	private int totalHeight;

	private int viewHeight;

	private int viewWidth;

	private int titleBarHeight;

	private int backIconWidth;

	private int titleWidth;

	private int titleHeight;

	private int dividerHeight;

	public LoginTitleBarView(Context context) {
		this(context, null);
	}

	public LoginTitleBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoginTitleBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		backButton = new ImageView(context);
		backButton.setScaleType(ImageView.ScaleType.FIT_XY);
		backButton.setImageDrawable(ResourceUtils.createAlphaStateDrawable(context, "back_btn", 127));
		addView(backButton);
		titleView = new TextView(context);
		titleView.setGravity(Gravity.CENTER);
		titleView.setTextColor(0xFF000000);
		titleView.setTextSize(28);
		titleView.setText(ResourceUtils.getString(context, "login"));
		titleView.setSingleLine();
		addView(titleView);
		divider = new ImageView(context);
		divider.setScaleType(ImageView.ScaleType.FIT_XY);
		divider.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "title_bar_divider"));
		addView(divider);

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
		// With a 720-pixel short side, the bar is 112*720/640 = 126 and the divider is 4*720/640 =
		// 4 after integer division, so totalHeight is 130.
		titleBarHeight = 112 * shortSide / 640;
		dividerHeight = 4 * shortSide / 640;
		backIconWidth = backButton.getDrawable().getIntrinsicWidth();
		// The title is measured once, unconstrained, for the text set above. onMeasure forces this
		// size back every pass, so later text changes on the public titleView do not resize it.
		titleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		titleWidth = titleView.getMeasuredWidth();
		titleHeight = titleView.getMeasuredHeight();
		totalHeight = titleBarHeight + dividerHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
		titleView.measure(MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY));
		setMeasuredDimension(viewWidth, totalHeight);
	}

	/**
	 * The back icon sits in a square box as wide as its drawable's intrinsic width, centred
	 * vertically in the bar. A 60-pixel icon in a 126-pixel bar spans 33 to 93. The divider starts
	 * at the bar's bottom edge.
	 */
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		backButton.layout(0, (titleBarHeight - backIconWidth) / 2, backIconWidth, (titleBarHeight + backIconWidth) / 2);
		titleView.layout((viewWidth - titleWidth) / 2, (titleBarHeight - this.titleHeight) / 2,
				(viewWidth + titleWidth) / 2, (titleBarHeight + this.titleHeight) / 2);
		divider.layout(0, titleBarHeight, viewWidth, titleBarHeight + dividerHeight);
	}
}

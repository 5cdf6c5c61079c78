/*
 * Builds a password-change screen with a title bar on top (back icon, centred title, divider) and
 * a scroll view below holding a white form. The form has three masked password fields and a submit
 * button. All sizes come from the screen's short side, scaled against a 640-pixel design. The
 * inner form's constructor assigns the enclosing view's separator, field and button references, so
 * they exist only once the outer constructor has built the form. The two classes also share the
 * outer viewWidth during measure and layout.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sysato.game.sdk.utils.ResourceUtils;

public class ResetPasswordView extends ViewGroup {

	private View separatorView;

	public EditText originalPw;

	public EditText newPw;

	public EditText surePw;

	public TextView submitButton;

	/**
	 * This is a non-static inner class, so it writes separatorView, originalPw, newPw, surePw and
	 * submitButton on the enclosing instance rather than fields of its own.
	 */
	public class PasswordFormView extends ViewGroup {

		public PasswordFormView(Context context) {
			super(context);
			separatorView = new View(context);
			separatorView.setBackgroundColor(0xFFF7F7F7);
			addView(separatorView);
			originalPw = new EditText(context);
			originalPw.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
			originalPw.setTextColor(0xFF000000);
			originalPw.setTextSize(18);
			originalPw.setHintTextColor(0xFFB3AEB4);
			originalPw.setHint(ResourceUtils.getString(context, "original_pw"));
			// Every password field accepts at most 40 characters, and its input type and
			// transformation method mask what is typed.
			originalPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
			originalPw.setSingleLine();
			originalPw.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
			originalPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			originalPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
			addView(originalPw);
			newPw = new EditText(context);
			newPw.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
			newPw.setTextColor(0xFF000000);
			newPw.setTextSize(18);
			newPw.setHintTextColor(0xFFB3AEB4);
			newPw.setHint(ResourceUtils.getString(context, "new_pw"));
			newPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
			newPw.setSingleLine();
			newPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			newPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
			newPw.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
			addView(newPw);
			surePw = new EditText(context);
			surePw.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
			surePw.setTextColor(0xFF000000);
			surePw.setTextSize(18);
			surePw.setHintTextColor(0xFFB3AEB4);
			surePw.setHint(ResourceUtils.getString(context, "sure_pw"));
			surePw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
			surePw.setSingleLine();
			surePw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			surePw.setTransformationMethod(PasswordTransformationMethod.getInstance());
			surePw.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
			addView(surePw);
			submitButton = new TextView(context);
			submitButton.setGravity(Gravity.CENTER);
			submitButton.setTextColor(0xFFFEFCFD);
			submitButton.setTextSize(18);
			submitButton.setText(ResourceUtils.getString(context, "sure_pw"));
			submitButton.setSingleLine();
			submitButton.setBackgroundDrawable(ResourceUtils.getNinePatch(context, "register_btn_bg"));
			addView(submitButton);
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			// The form scales its own sizes from the same short side, using the same 640-pixel
			// design as the title bar.
			int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels); 
			int xPadding = 24 * shortSide / 640;
			originalPw.setPadding(xPadding, 0, xPadding, 0);
			newPw.setPadding(xPadding, 0, xPadding, 0);
			surePw.setPadding(xPadding, 0, xPadding, 0);
			fieldWidth = 448 * shortSide / 640;
			fieldHeight = 77 * shortSide / 640;
			submitWidth = 340 * shortSide / 640;
			submitHeight = 73 * shortSide / 640;
			// With a 640-pixel short side these are the design values themselves: fields 448 by
			// 77, button 340 by 73, and a form 438 high whose 342-high separator starts 30 down.
			formHeight = 438 * shortSide / 640;
			separatorHeight = 342 * shortSide / 640;
			topMargin = 30 * shortSide / 640;
			paddingTop = 24 * shortSide / 640;
			fieldGap = 15 * shortSide / 640;
			submitGap = 20 * shortSide / 640;
			setBackgroundColor(0xFFFFFFFF);
		}

		private int fieldWidth;

		private int fieldHeight;

		private int submitWidth;

		private int submitHeight;

		private int formHeight;

		private int separatorHeight;

		private int topMargin;

		private int paddingTop;

		private int fieldGap;

		private int submitGap;

		/**
		 * The height is always formHeight whatever the scroll view asks for, so the form scrolls
		 * only when the area below the title bar is shorter than that.
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			int formWidth = MeasureSpec.getSize(widthMeasureSpec);
			originalPw.measure(MeasureSpec.makeMeasureSpec(fieldWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(fieldHeight, MeasureSpec.EXACTLY));
			newPw.measure(MeasureSpec.makeMeasureSpec(fieldWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(fieldHeight, MeasureSpec.EXACTLY));
			surePw.measure(MeasureSpec.makeMeasureSpec(fieldWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(fieldHeight, MeasureSpec.EXACTLY));
			submitButton.measure(MeasureSpec.makeMeasureSpec(submitWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(submitHeight, MeasureSpec.EXACTLY));
			setMeasuredDimension(formWidth, formHeight);
			// This writes the enclosing view's viewWidth. The outer onMeasure assigns it again
			// after measuring the scroll view, so layout uses whichever width was written last.
			viewWidth = formWidth;
		}

		/**
		 * Stacks the children from the top. At a 640-pixel short side the separator spans 30 to
		 * 372, the fields 54 to 131, 146 to 223 and 238 to 315, and the button 335 to 408. Fields
		 * and button are centred horizontally.
		 */
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int top = topMargin;
			separatorView.layout(0, top, viewWidth, top + separatorHeight);
			top += paddingTop;
			int left = (viewWidth - fieldWidth) / 2;
			int right = (viewWidth + fieldWidth) / 2;
			originalPw.layout(left, top, right, top + fieldHeight);
			top += fieldHeight + fieldGap;
			newPw.layout(left, top, right, top + fieldHeight);
			top += fieldHeight + fieldGap;
			surePw.layout(left, top, right, top + fieldHeight);
			top += fieldHeight + submitGap;
			left = (viewWidth - submitWidth) / 2;
			right = (viewWidth + submitWidth) / 2;
			submitButton.layout(left, top, right, top + submitHeight);
		}
	}

	public TextView titleView;

	public ImageView backButton;

	public ImageView divider;

	public ScrollView scrollView;

	private int viewHeight;

	private int viewWidth;

	private int titleBarHeight;

	private int backIconWidth;

	private int titleWidth;

	private int titleHeight;

	private int dividerHeight;


	public ResetPasswordView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);

		backButton = new ImageView(context);
		backButton.setScaleType(ImageView.ScaleType.FIT_XY);
		backButton.setImageDrawable(ResourceUtils.createAlphaStateDrawable(context, "back_btn", 127));
		addView(backButton);

		titleView = new TextView(context);
		titleView.setGravity(Gravity.CENTER);
		titleView.setTextColor(0xFF000000);
		titleView.setTextSize(28);
		titleView.setText(ResourceUtils.getString(context, "reset"));
		titleView.setSingleLine();
		addView(titleView);
		divider = new ImageView(context);
		divider.setScaleType(ImageView.ScaleType.FIT_XY);
		divider.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "title_bar_divider"));
		addView(divider);

		scrollView = new ScrollView(context);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setHorizontalScrollBarEnabled(false);
		addView(scrollView);

		// Constructing the form fills the public field and button references, so they are null
		// before this line.
		PasswordFormView form = new PasswordFormView(context);
		scrollView.addView(form);

		// sizes are scaled from a 640px design on the screen's short side
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
		titleBarHeight = 112 * shortSide / 640;
		dividerHeight = 4 * shortSide / 640;
		// The back icon is laid out as a square of this width.
		backIconWidth = backButton.getDrawable().getIntrinsicWidth();
		// The title size is captured once for the text set above and forced again on every measure
		// pass, so later text changes do not resize it.
		titleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		titleWidth = titleView.getMeasuredWidth();
		titleHeight = titleView.getMeasuredHeight();
		setBackgroundColor(0xFFFFFFFF);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		titleView.measure(MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY));
		// The scroll view gets exactly the height left under the title bar and divider. For a
		// 1280-high view on a 720 short side that is 1280 - 126 - 4 = 1150.
		scrollView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height - titleBarHeight - dividerHeight, MeasureSpec.EXACTLY));
		viewWidth = width;
		viewHeight = height;
		setMeasuredDimension(width, height);
	}

	/**
	 * The bar layout matches LoginTitleBarView's; the scroll view then fills the rest down to the
	 * measured height.
	 */
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		backButton.layout(0, (titleBarHeight - backIconWidth) / 2, backIconWidth, (titleBarHeight + backIconWidth) / 2);
		titleView.layout((viewWidth - titleWidth) / 2, (titleBarHeight - this.titleHeight) / 2,
				(viewWidth + titleWidth) / 2, (titleBarHeight + this.titleHeight) / 2);
		divider.layout(0, titleBarHeight, viewWidth, titleBarHeight + dividerHeight);
		scrollView.layout(0, titleBarHeight + dividerHeight, viewWidth, viewHeight);
	}
}

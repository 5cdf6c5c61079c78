/*
 * Shows a small untitled dialog with a transparent window background, sized to wrap its content.
 * The content is a vertical layout with an optional grey message line above a LoadingView.
 * setMessage controls whether the text line takes up space.
 */
package com.sysato.game.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog extends Dialog {

	private static class MessageLayout extends LinearLayout {

		public MessageLayout(Context context) {
			super(context);
			setOrientation(VERTICAL);
			// Converts 6 dp to pixels for this screen; at a density of 3 this is 18 px.
			int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
			extraContent = new LoadingView(context);
			LayoutParams exlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			messageText = new TextView(context);
			messageText.setTextColor(0xFFA0A0A0);
			messageText.setTextSize(18);
			exlp.gravity = Gravity.CENTER_HORIZONTAL;
			exlp.topMargin = margin;
			exlp.bottomMargin = margin;
			addView(messageText, exlp);
			exlp.leftMargin = margin;
			exlp.rightMargin = margin;
			exlp.bottomMargin = margin;
			addView(extraContent, exlp);
			messageText.setVisibility(View.GONE);
		}

		private LoadingView extraContent;

		private TextView messageText;
	}

	private MessageLayout contentView;

	public MessageDialog(Context context) {
		super(context);
		Window window = getWindow();
		window.setBackgroundDrawableResource(android.R.color.transparent);
		// The no-title feature must be requested before setContentView, and the next lines keep
		// that order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		contentView = new MessageLayout(context);
		setContentView(contentView);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
	}

	/**
	 * Null or empty text hides the message line with GONE, so it takes no space; any other text is
	 * set and shown. The loading view is left as it is in both cases.
	 */
	public void setMessage(String msg) {
		if (TextUtils.isEmpty(msg)) {
			contentView.messageText.setVisibility(View.GONE);
		} else {
			contentView.messageText.setText(msg);
			contentView.messageText.setVisibility(View.VISIBLE);
		}
	}
}

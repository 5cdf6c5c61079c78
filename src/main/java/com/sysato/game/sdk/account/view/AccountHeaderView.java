/*
 * Builds a list header row entirely in code: a 40dp-high, full-width bar on a light grey
 * background holding one grey 15sp label that is right-aligned and vertically centred, with its
 * text taken from a string resource looked up by name.
 */
package com.sysato.game.sdk.account.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysato.game.sdk.account.common.DensityUtil;
import com.sysato.game.sdk.utils.ResourceUtils;

public class AccountHeaderView extends RelativeLayout {

	public TextView titleView;

	public AccountHeaderView(Context context) {
		this(context, null);
	}

	public AccountHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		titleView = new TextView(context);
		titleView.setTextColor(Color.parseColor("#b1b4b6"));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		titleView.setText(ResourceUtils.getString(context, "account_all_available_account"));
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		titleView.setLayoutParams(layoutParams);
		addView(titleView);
		// These are AbsListView.LayoutParams, the type a list view expects for its rows and
		// headers; the 40dp height becomes pixels for the current screen density.
		setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 40)));
		setBackgroundColor(Color.parseColor("#edf0f2"));
	}
}

/*
 * Shows a web page from a stored URL in a white panel under a video area, with a cancel text above
 * it that closes the screen. initData reads the URL from the bundle it is given and splits the
 * screen: the video gets 9/16 of the shorter side and the panel gets the rest of the longer side.
 * setViews builds the panel only when that URL is non-empty. The panel stacks the cancel text, a
 * one-pixel divider and a web view that fills the remaining height. The back key first steps back
 * through the web view's history, and onSaveInstanceState stores the URL under the same key that
 * initData reads.
 */
package mobi.oneway.sdk.feedads;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mobi.oneway.sdk.base.BaseAdShowActivity;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.constants.EventCategory;
import mobi.oneway.sdk.event.EventType;
import mobi.oneway.sdk.util.ScreenUtil;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.ViewUtil;
import mobi.oneway.sdk.web.AdWebChromeClient;
import mobi.oneway.sdk.web.AdWebView;
import mobi.oneway.sdk.web.AdWebViewClient;

public class FeedAdActivity extends BaseAdShowActivity implements View.OnClickListener {

	private String appUrl;
	private LinearLayout contentLayout;
	private int videoHeight;
	private int bottomHeight;
	private AdWebView webView;

	@Override
	public void setViews(String[] names) {
		super.setViews(names);
		// With an empty URL no panel or web view is built, so webView stays null; onKeyDown checks
		// for that.
		if (TextUtils.isEmpty(appUrl)) {
			return;
		}

		buildLayout();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The bundle is dereferenced directly, so initData needs a non-null one.
		appUrl = savedInstanceState.getString("app_url");
		SdkLog.log("appUrl:"+ appUrl);

		int sw = ScreenUtil.getWidth();
		int sh = ScreenUtil.getHeight();
		// Example: on a 1080x1920 screen, 1080 * 9 / 16.0 = 607.5, which truncates to 607, and
		// bottomHeight becomes 1920 - 607 = 1313.
		videoHeight = (int) (Math.min(sw, sh) * 9 / 16.0d);
		bottomHeight = Math.max(sw, sh) - videoHeight;
		// Passes the computed video height to the base class as the last element of the frame
		// array.
		setVideoFrame(new int[] {-1, 0, -1, videoHeight });
	}

	private void buildLayout() {
		// contentLayout must exist before addCloseBar and initWebView run, because both add
		// children to it.
		contentLayout = new LinearLayout(this);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams params = ViewUtil.createLayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bottomHeight);
		// Pins the panel to the bottom edge so it sits below the video area at the top.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		setView(contentLayout, params);

		addCloseBar();
		initWebView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("app_url", appUrl);
	}

	/**
	 * Adds the cancel text that closes the page, followed by a divider line.
	 */
	private void addCloseBar() {
		TextView closeText = new TextView(this);
		closeText.setText(android.R.string.cancel);
		closeText.setTextColor(Color.parseColor("#2d8eff"));

		closeText.setOnClickListener(this);
		int paddingPx = ViewUtil.dpToPx(getApplicationContext(), 10);
		// The left padding is 1.5 times the others; for example, if 10 dp is 30 px, the left
		// padding is 45 px.
		closeText.setPadding((int) (paddingPx *1.5), paddingPx, paddingPx, paddingPx);

		LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentLayout.addView(closeText, txtParams);

		View line = new View(this);
		line.setBackgroundColor(0xFFCCCCCC); 
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
		contentLayout.addView(line, lineParams);
	}

	/**
	 * Description: init the bottom part of the webview
	 * 
	 */
	private void initWebView() {
		webView = new AdWebView(this, true);
		webView.setWebViewClient(new AdWebViewClient(1));
		webView.setWebChromeClient(new AdWebChromeClient());

		// A height of 0 with weight 1 makes the web view take whatever height the close text and
		// divider leave.
		LinearLayout.LayoutParams wvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
		wvParams.weight = 1;
		contentLayout.addView(webView, wvParams);
		webView.loadUrl(appUrl);
	}

	/**
	 * The back key goes back in the web view history while there is one.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// webView is null when the layout was never built, and the key then goes straight to the
		// base class.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView != null) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onClick(View view) {
		// Reports the close with the current finishing flag and the inherited activityId before
		// finishing.
		EventReporter.report(EventCategory.UNIT, EventType.ON_FEEDVIEW_CLOSE, isFinishing(), activityId);
		finish();
	}

}

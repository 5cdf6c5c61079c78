package com.bravovio.ad.adqxun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravovio.ad.AdListener;
import com.bravovio.ad.modules.ApiBannerResult;
import com.bravovio.web.ResponseCallback;

@SuppressLint("ViewConstructor")
public class AdView2 extends ViewGroup {
	private int maxSize;
	private AdListener adListener;
	private WebView webView;
	private boolean adShown;
	
	public AdView2(Context context, String pixel, int video_id) {
		super(context);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Width cap: the shorter screen side, so the banner is never wider than the portrait
		// width.
		maxSize = Math.min(metrics.widthPixels, metrics.heightPixels);
		adShown = false;
		setVisibility(View.GONE);
		webView = new WebView(context);
		AdQxunUtils.setupWebView(context, webView);
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (TextUtils.isEmpty(url)) return false;
				
				// Shows the view on every ready signal but reports onAdShow only once per view
				// through adShown.
				if (url.equals("tcad://ready-to-show")) {
					setVisibility(View.VISIBLE);
					if (!adShown) {
						adShown = true;
						//上报展示状态
						if (adListener != null) {
							adListener.onAdShow(0);
						}
					}
					return true;
				} else if (url.startsWith("tcad://clicked/")) {
					String _url = url.substring(15);
					if (_url.startsWith("outhttp")) { //打开外部链接
						Intent _intent = new Intent(Intent.ACTION_VIEW);
						_intent.setData(Uri.parse(_url.substring(3)));
						_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try {
							getContext().startActivity(_intent);
						} catch (Exception e) {}
					} else {
						//上报点击状态
						if (adListener != null) {
							// Any other click target goes to the listener unchanged.
							adListener.onAdAction(_url);
						}
					}
					return true;
				} else if (url.startsWith("tcad://no-ad-to-show")) {
					//上报失败状态
					if (adListener != null) {
						adListener.onReceiveAdFailed(0, 0);
					}
					return true;
				}
				// Other URLs load in the WebView as usual.
				return false;
			}
		});
		addView(webView);
		
		AdQxunUtils.requestBanner(context, pixel, video_id, new ResponseCallback() {
			
			@Override
			public String onResponse(int nWhat, Bundle bundle, Object obj) {
				if (obj != null && obj instanceof ApiBannerResult) {
					ApiBannerResult result = (ApiBannerResult) obj;
					if ("success".equals(result.status) && !TextUtils.isEmpty(result.url)) {
						webView.loadUrl(result.url);
						if (adListener != null) adListener.onReceiveAd(0);
						return null;
					}
				}
				// A failed request, a non-success status or an empty url all report
				// onReceiveAdFailed.
				if (adListener != null) adListener.onReceiveAdFailed(0, 0);
				return null;
			}
			
		});
	}
	
	public void click() {
		webView.performClick();
	}
	
	public void setAdListener(AdListener listener) {
		adListener = listener;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec);
		// Height is width times 0.15625: a 1080-pixel width gives 168 (168.75 truncated). A width
		// over maxSize is capped first and the height recomputed.
		int h = (int)(w * 0.15625f);
		
		if (w > maxSize) {
			w = maxSize;
			h = (int)(w * 0.15625f);
		}
		
		webView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		setMeasuredDimension(w, h);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The WebView fills the whole view.
		webView.layout(0, 0, r - l, b - t);
	}
}

/*
 * Reports ad impressions and clicks to the ad server and fires third-party tracking URLs. Show and
 * click both go through track, which builds a JSON body with buildTrackJson, deflate-compresses it
 * and posts it through ApiClient with no result class or callback. Tracking URLs are fetched one
 * after another on the "other" background queue.
 */
package com.bravovio.ad;

import android.content.Context;

import com.bravovio.task.BackgroundTask;
import com.bravovio.task.TaskExecutor;
import com.bravovio.util.DeflateUtils;
import com.bravovio.web.ApiClient;
import com.bravovio.web.HttpConnectUtils;
import com.bravovio.web.HttpRequest;

/**
 * 广告点击、展示记录
 */
public class AdTracker {
	/**
	 * 记录广告展示，向服务器提交请求
	 */
	public static void showTrack(Context context, String ad_id) {
		track(context, "show_track", ad_id);
	}
	/**
	 * 记录广告点击，向服务器提交请求
	 */
	public static void clickTrack(Context context, String ad_id) {
		track(context, "click_track", ad_id);
	}
	private static void track(Context context, String act, String ad_id) {
		ApiClient.submit(HttpRequest.post("http://ads.example/api/splashes/" + act).setBody(DeflateUtils.compress(buildTrackJson(context, -1, ad_id, -1, null))), null, null, 0, null);
	}
	/**
	 * 构建广告展示或点击上报json
	 */
	public static String buildTrackJson(Context c, int video_id, String ad_id, int time, String data) {
		// Optional fields are skipped by sentinel: video_id below 0, null ad_id, time 0 or less,
		// null data. Each written field ends in a comma because timestamp always closes the
		// object. With video_id 5, ad_id "a1", time 0 and null data the result is
		// {"device":…,"video_id":"5","ad_id":"a1","timestamp":…}.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"device\":").append(DeviceInfo.getDeviceJson(c)).append(",");
		if (video_id >= 0) {
			sb.append("\"video_id\":").append("\"").append(video_id).append("\"").append(",");
		}
		if (ad_id != null) {
			sb.append("\"ad_id\":").append("\"").append(ad_id).append("\"").append(",");
		}
		if (time > 0) {
			sb.append("\"time\":").append("\"").append(time).append("\"").append(",");
		}
		if (data != null) {
			// data is inserted without quotes, so it must already be a JSON value.
			sb.append("\"data\":").append(data).append(",");
		}
		// Epoch seconds, narrowed to int.
		sb.append("\"timestamp\":").append((int) (System.currentTimeMillis() / 1000));
		sb.append("}");
		return sb.toString();
	}
	
	public static void reportUrls(String[] reportUrls) {
		if (reportUrls == null || reportUrls.length <= 0) return;
		TaskExecutor.submit("other", new TrackUrlTask(reportUrls));
	}
	
	private static class TrackUrlTask extends BackgroundTask {
		private String[] urls;
		private String fallbackUrl;
		
		public TrackUrlTask(String[] urls) {
			this.urls = urls;
		}
		
		@Override
		protected void execute() {
			// Each URL is fetched with a plain HttpRequest; fallbackUrl is fetched only when it is
			// set.
			if (urls != null && urls.length > 0) {
				for (String url : urls) {
					HttpConnectUtils.connect(new HttpRequest(url));
				}
			}
			
			if (fallbackUrl != null) {
				HttpConnectUtils.connect(new HttpRequest(fallbackUrl));
			}
		}
		
	}
}

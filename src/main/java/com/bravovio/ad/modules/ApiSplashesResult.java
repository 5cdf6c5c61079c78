/*
 * Splash reply: fastjson reads status, message and an array of splash items under data, each with
 * an id, duration, image, end_at, click URL and two lists of impression URLs. Both types override
 * toString and print arrays with Arrays.toString, so the text shows their contents rather than
 * array identities.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

import java.util.Arrays;

@JSONType
public class ApiSplashesResult {
	@JSONType
	public static class TCApiSplashesResultItem {
		@JSONField(name = "id")
		public int id;

		@JSONField(name = "duration")
		public int duration;

		@JSONField(name = "image")
		public String image;

		@JSONField(name = "end_at")
		public int endAt;

		@JSONField(name = "click_url")
		public String clickUrl;

		@JSONField(name = "impressions")
		public String[] impressions;

		@JSONField(name = "click_impressions")
		public String[] clickImpressions;

		@Override
		public String toString() {
			// Arrays.toString prints "null" for a null array, so an item without impressions still
			// prints.
			return "TCApiSplashesResultItem{" +
					"id=" + id +
					", duration=" + duration +
					", image='" + image + '\'' +
					", end_at=" + endAt +
					", click_url='" + clickUrl + '\'' +
					", impressions=" + Arrays.toString(impressions) +
					", click_impressions=" + Arrays.toString(clickImpressions) +
					'}';
		}
	}

	@JSONField(name = "status")
	public String status;

	@JSONField(name = "message")
	public String message;

	@JSONField(name = "data")
	public TCApiSplashesResultItem[] data;

	@Override
	public String toString() {
		// The data array is labelled splashes in this text, though its JSON key is data.
		return "ApiSplashesResult{" +
				"status='" + status + '\'' +
				", message='" + message + '\'' +
				", splashes=" + Arrays.toString(data) +
				'}';
	}
}

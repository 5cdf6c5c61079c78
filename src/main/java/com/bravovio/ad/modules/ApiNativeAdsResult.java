/*
 * Native ad reply whose JSON data object fastjson reads into the nested Data type, mapping
 * snake_case keys such as click_url, is_brand and is_ad onto camelCase fields.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiNativeAdsResult {
	@JSONField(name = "data")
	public Data data;

	@JSONType
	public static class Data {
		@JSONField(name = "id")
		public int id;

		@JSONField(name = "image")
		public String image;

		@JSONField(name = "width")
		public int width;

		@JSONField(name = "height")
		public int height;

		@JSONField(name = "position")
		public int position;

		@JSONField(name = "click_url")
		public String clickUrl;

		@JSONField(name = "is_brand")
		public boolean isBrand;

		@JSONField(name = "name")
		public String name;

		@JSONField(name = "description")
		public String description;

		@JSONField(name = "score")
		public float score;

		/**
		 * Starts as true, so an entry read from a reply without is_ad still counts as an ad.
		 */
		@JSONField(name = "is_ad")
		public boolean isAd = true;
	}
}

/*
 * Interstitial ad reply that fastjson fills by JSON key, mapping snake_case keys such as click_url
 * and click_impressions onto camelCase fields.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiInterstitialResult {
	@JSONField(name = "status")
	public String status;

	@JSONField(name = "image")
	public String image;

	@JSONField(name = "width")
	public int width;

	@JSONField(name = "height")
	public int height;

	@JSONField(name = "key")
	public String key;

	@JSONField(name = "click_url")
	public String clickUrl;

	/**
	 * These string arrays are taken from the JSON arrays as they are, and stay null when the key
	 * is absent.
	 */
	@JSONField(name = "impressions")
	public String[] impressions;

	@JSONField(name = "click_impressions")
	public String[] clickImpressions;
}

/*
 * Reply listing video files under data, each with a url and an md5 string, which fastjson fills.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiVideoFiles {
	@JSONType
	public static class VideoFile {
		@JSONField(name = "url")
		public String url;

		@JSONField(name = "md5")
		public String md5;
	}

	@JSONField(name = "data")
	public VideoFile[] data;
}

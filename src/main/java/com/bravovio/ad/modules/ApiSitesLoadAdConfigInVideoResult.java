/*
 * Empty reply type, annotated for fastjson and MemoryCache, with an empty nested BrandAd.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONType;
import com.bravovio.web.annotations.MemoryCache;

@MemoryCache
@JSONType
public class ApiSitesLoadAdConfigInVideoResult {
	@JSONType
	public static class BrandAd {
	}
}

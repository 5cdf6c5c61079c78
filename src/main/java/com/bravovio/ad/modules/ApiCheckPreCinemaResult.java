package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONType;

/**
 * 检查当用户观看电影时是否可以投放片头广告的结果值.
 */
@JSONType
public class ApiCheckPreCinemaResult {
}

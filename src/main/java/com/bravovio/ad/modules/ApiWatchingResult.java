/*
 * Holds DataBean, whose pos_x and pos_y start at -1, so a missing key stays apart from 0.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiWatchingResult {
    @JSONType
    public static class DataBean {
        @JSONField(name = "pos_x")
        public int posX = -1;

        @JSONField(name = "pos_y")
        public int posY = -1;
    }
}

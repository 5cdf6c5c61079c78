// Stand-in for the OneWay SDK's conversions of the web app's JSON arrays.
package mobi.oneway.sdk.util;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrays {
    public static String[] toStringArray(JSONArray array) {
        if (array == null) return null;
        String[] items = new String[array.length()];
        for (int i = 0; i < items.length; i++) items[i] = array.optString(i);
        return items;
    }

    /** [left, top, width, height] in pixels; -1 fills the parent. */
    public static int[] toFrameArray(JSONArray array) throws JSONException {
        if (array == null) return null;
        int[] items = new int[array.length()];
        for (int i = 0; i < items.length; i++) items[i] = array.getInt(i);
        return items;
    }

    /** [alpha, red, green, blue], each 0 to 255. */
    public static int[] toColorArray(JSONArray array) throws JSONException {
        return toFrameArray(array);
    }
}

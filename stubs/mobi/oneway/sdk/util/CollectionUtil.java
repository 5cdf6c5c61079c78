// Stand-in for the OneWay SDK's collection helpers.
package mobi.oneway.sdk.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionUtil {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static List<String> asList(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}

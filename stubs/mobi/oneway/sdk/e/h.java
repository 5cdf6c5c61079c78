// Stand-in for the OneWay SDK's JS bridge: the web app calls the SDK's @PublicApi methods through it.
package mobi.oneway.sdk.e;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;

import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.bridge.ResolveResult;
import mobi.oneway.sdk.util.SdkLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class h {
    /** Calls ["class", "method", [args]] and answers ["OK", value] or ["ERROR", reason]. */
    @JavascriptInterface
    public String handleInvocation(String invocation) {
        try {
            JSONArray call = new JSONArray(invocation);
            JSONArray args = call.optJSONArray(2) == null ? new JSONArray() : call.getJSONArray(2);
            for (Method method : Class.forName(call.getString(0)).getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().equals(call.getString(1)) || !method.isAnnotationPresent(PublicApi.class)
                        || types.length != args.length()) continue;
                Object[] values = new Object[types.length];
                for (int i = 0; i < values.length; i++) values[i] = convert(args.get(i), types[i]);
                Object result = method.invoke(null, values);
                return (result instanceof ResolveResult ? ((ResolveResult) result).toJson()
                        : EventReporter.json("OK", result)).toString();
            }
            return EventReporter.json("ERROR", "no such call: " + invocation).toString();
        } catch (Exception e) {
            SdkLog.e("error on " + invocation, e);
            return EventReporter.json("ERROR", String.valueOf(e.getCause() != null ? e.getCause() : e)).toString();
        }
    }

    /** The web app's answer to an invocation that asked for one. */
    @JavascriptInterface
    public void handleCallback(String id, String status, String params) {
        SdkLog.d("web app answered ", id, ": ", status, " ", params);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == JSONObject.NULL) return null;
        if (!(value instanceof Number)) return value;
        Number number = (Number) value;
        if (type == Integer.class || type == int.class) return number.intValue();
        if (type == Long.class || type == long.class) return number.longValue();
        if (type == Float.class || type == float.class) return number.floatValue();
        return number.doubleValue();
    }
}

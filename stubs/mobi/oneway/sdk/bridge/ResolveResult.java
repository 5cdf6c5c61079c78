// Stand-in for the OneWay SDK's answer to a web-app call: "OK" or "ERROR" and a code, then values.
package mobi.oneway.sdk.bridge;

import org.json.JSONArray;

public class ResolveResult {
    private final JSONArray json;

    private ResolveResult(JSONArray json) {
        this.json = json;
    }

    public static ResolveResult create(Object... values) {
        return new ResolveResult(EventReporter.json("OK").put(EventReporter.json(values)));
    }

    public static ResolveResult error(Enum<?> code, Object... values) {
        return new ResolveResult(EventReporter.json("ERROR", code).put(EventReporter.json(values)));
    }

    public static ResolveResult success(String id) {
        return create(id);
    }

    public static ResolveResult failure(Enum<?> error, String id) {
        return error(error, id);
    }

    public JSONArray toJson() {
        return json;
    }
}

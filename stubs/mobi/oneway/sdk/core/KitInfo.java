// Stand-in for the OneWay SDK's session facts handed to the web app.
package mobi.oneway.sdk.core;

import java.util.Locale;
import java.util.UUID;

public class KitInfo {
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }

    public String getPlatform() {
        return "android";
    }

    public String getAppKey() {
        return SdkContext.getAppId();
    }

    public String getLocale() {
        return Locale.getDefault().toString();
    }
}

/*
 * Holds two static entry points. init stores the application context in AdConfigure. setTcadId
 * fetches the site list for an ad key in the background and installs the answer as the default
 * sites.
 */
package com.bravovio.ad;

import android.app.Activity;
import android.os.Bundle;

import com.bravovio.ad.modules.ApiSitesResult;
import com.bravovio.web.ApiClient;
import com.bravovio.web.HttpRequest;
import com.bravovio.web.ResponseCallback;

/**
 * Starts the ads of the app: the context that the vendors load with, and the site configuration
 * of the app's ad id, which becomes AdConfigure's default sites.
 */
public class AdManager {
    public static void init(Activity activity) {
        // The application context is kept rather than the activity, so the stored reference does
        // not hold the activity alive.
        AdConfigure.setApplicationContext(activity.getApplicationContext());
    }

    public static void setTcadId(Activity activity, String tcadId) {
        ApiClient.submit(HttpRequest.get("http://ads.example/api/sites").addQuery("key", tcadId),
                ApiSitesResult.class, new ResponseCallback() {
                    @Override
                    public String onResponse(int code, Bundle extras, Object data) {
                        // A failed or unparsed answer is ignored, so the sites are not changed.
                        if (data instanceof ApiSitesResult) {
                            // The null first argument is how the default sites are set.
                            AdConfigure.setAdSites(null, (ApiSitesResult) data);
                        }
                        return null;
                    }
                }, 0, null);
    }
}

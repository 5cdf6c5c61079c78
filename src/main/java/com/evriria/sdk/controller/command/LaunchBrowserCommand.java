/*
 * Turns a URL into an ACTION_VIEW intent and starts it from the given context. The static target
 * method is shared with the pixel, download and video code. It rewrites http and https URLs to the
 * server named by a system property, keeping their path and query. When a rewrite happens, the
 * original host travels in a header.
 */
package com.evriria.sdk.controller.command;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import com.evriria.sdk.utils.EvriRiaLog;

/** Opens a link in the browser. */
public class LaunchBrowserCommand {
    /** The setting ("host:port") that points links and pixels at a stand-in server, and the header that then names the host. */
    public static final String SETTING = "sysato.server";
    public static final String HOST_HEADER = "X-Sysato-Host";

    private final Context context;
    private final String url;

    public LaunchBrowserCommand(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** Where an http(s) url is reached: http://SETTING/path?query while the setting is set, else the url itself. */
    public static String target(String url) {
        String server = System.getProperty(SETTING);
        // With no property set, a null url, or a url that does not start with "http", the url is
        // returned unchanged.
        if (server == null || url == null || !url.startsWith("http")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        return "http://" + server + uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
    }

    public void execute() {
        String target = target(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        // The header bundle is added only when target changed the url, so a plain link opens with
        // no extra headers.
        if (!target.equals(url)) {
            Bundle headers = new Bundle();
            headers.putString(HOST_HEADER, Uri.parse(url).getHost());
            intent.putExtra(Browser.EXTRA_HEADERS, headers);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // If no app can handle the URI, the failure is only logged, and the caller gets no
            // signal.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            EvriRiaLog.e(getClass().getName(), "no browser for " + url);
        }
    }
}

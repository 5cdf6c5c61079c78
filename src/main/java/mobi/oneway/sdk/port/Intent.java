/*
 * Exposes static @PublicApi entry points that open URLs, schemes and other apps from whichever
 * activity getStartingActivity finds, show a WebViewDialog, and download APK files. A download
 * goes through the system DownloadManager, and its session and campaign ids are kept in
 * downloadInfoMap under the download id. One BroadcastReceiver, registered on the first enqueue,
 * removes that entry when the download completes, reports the outcome through EventReporter and,
 * on success, asks the system to install the file. appStorePackageName and isShowGooglePlayButton
 * are shared static state that the launch methods set before the dialog is built on TaskExecutor.
 */
package mobi.oneway.sdk.port;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.event.EventAction;
import mobi.oneway.sdk.constants.EventCategory;
import mobi.oneway.sdk.util.DownloadRequestFactory;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.TaskExecutor;
import mobi.oneway.sdk.util.ServiceLocator;
import mobi.oneway.sdk.util.BrowserLauncher;
import mobi.oneway.sdk.data.ToastMessages;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.views.WebViewDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Intent {
    /**
     * Package name handed to each WebViewDialog; launch overwrites it from the appStoreId field
     * and setAppStorePackageName replaces it directly.
     */
    private static String appStorePackageName = "";
    /**
     * Keeps receiver registered at most once until unregisterReceiver clears the flag.
     */
    private static boolean isReceiverRegistered = false;
    /**
     * Active downloads keyed by DownloadManager id, each holding sessionId, campaignId and url;
     * entries are added only after a successful enqueue and removed when their completion
     * broadcast arrives.
     */
    private static final HashMap<Long, HashMap<String, String>> downloadInfoMap = new HashMap();

    /**
     * Prefers the activity from Unit.getActAdShow, falls back to SdkContext.getActivity, and
     * returns null when neither is set; every caller treats null as failure.
     */
    private static Activity getStartingActivity() {
        if(Unit.getActAdShow() != null) {
            return Unit.getActAdShow();
        } else {
            if(SdkContext.getActivity() != null) {
                return SdkContext.getActivity();
            }
            return null;
        }
    }

    /**
     * Maps one JSON value to the matching typed putExtra overload. org.json yields Integer for 3
     * and Double for 3.5, and both are handled; any other type, such as a Long, a nested object or
     * JSONObject.NULL, is logged and makes the call return false without adding anything.
     */
    private static boolean setExtra(android.content.Intent androidIntent, String key, Object value) {
        if(value instanceof String) {
            androidIntent.putExtra(key, (String)value);
        } else if(value instanceof Integer) {
            androidIntent.putExtra(key, ((Integer)value).intValue());
        } else if(value instanceof Double) {
            androidIntent.putExtra(key, ((Double)value).doubleValue());
        } else {
            if(!(value instanceof Boolean)) {
                SdkLog.error("Unable to parse launch intent extra " + key);
                return false;
            }

            androidIntent.putExtra(key, ((Boolean)value).booleanValue());
        }

        return true;
    }

    /**
     * A null or empty array counts as success. Categories are added in array order, so if reading
     * element 2 throws, elements 0 and 1 stay on the intent even though false is returned.
     */
    private static boolean setCategories(android.content.Intent androidIntent, JSONArray categories) {
        if(categories != null && categories.length() != 0) {
            try {
                int i = 0;

                while(i < categories.length()) {
                    androidIntent.addCategory(categories.getString(i));
                    ++i;
                }

                return true;
            } catch (Exception e) {
                SdkLog.logError("Couldn\'t parse categories for intent", e);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Reads uri before appStoreId, so a missing uri leaves the stored package name untouched. A
     * missing appStoreId throws after uri is read, and the call returns false without showing
     * anything. On success the id is stored for the dialog and uri is shown with the store button.
     */
    @PublicApi
    public static boolean launch(JSONObject json) {
        try {
            String uri = json.getString("uri");
            appStorePackageName = json.getString("appStoreId");
            return launchView(uri);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @PublicApi
    public static boolean launchSchemes(JSONArray urls) {
        try {
            for(int i = 0; i < urls.length(); ++i) {
                String url = (String)urls.opt(i);
                if(tryOpenScheme(url)) {
                    return true;
                }
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true as soon as startActivity doesn't throw; when no installed app handles the
     * scheme, startActivity throws and the catch turns that into false.
     */
    private static boolean tryOpenScheme(String url) {
        try {
            Uri uri = Uri.parse(url);
            android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", uri);
            Activity act = getStartingActivity();
            if(act == null) {
                return false;
            } else {
                act.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @PublicApi
    public static void launchAppByData(JSONObject json) {
    }

    /**
     * Finds the first activity matching ACTION_MAIN inside the package and starts it by explicit
     * component. An unknown package throws NameNotFoundException and gives false, as does a
     * package with no matching activity.
     */
    @PublicApi
    public static boolean launchApp(String appPackage, String action, String category) {
        if(appPackage != null && appPackage.length() >= 1) {
            PackageManager packageManager = SdkContext.getContext().getPackageManager();

            try {
                packageManager.getLaunchIntentForPackage(appPackage);
                PackageInfo pi = packageManager.getPackageInfo(appPackage, 0);
                android.content.Intent resolveIntent = new android.content.Intent("android.intent.action.MAIN", null);
                resolveIntent.setPackage(pi.packageName);
                List pInfo = packageManager.queryIntentActivities(resolveIntent, 0);
                ResolveInfo ri = pInfo.isEmpty() ? null : (ResolveInfo)pInfo.get(0);
                if(ri == null) {
                    return false;
                } else {
                    String packageName = ri.activityInfo.packageName;
                    String className = ri.activityInfo.name;
                    android.content.Intent intent = new android.content.Intent("android.intent.action.MAIN");
                    ComponentName cn = new ComponentName(packageName, className);
                    intent.setComponent(cn);
                    // action and category override the defaults only when longer than one
                    // character; null, empty or a single character keeps ACTION_MAIN and adds no
                    // category.
                    if(action != null && action.length() > 1) {
                        intent.setAction(action);
                    }

                    if(category != null && category.length() > 1) {
                        intent.addCategory(category);
                    }

                    Activity act = getStartingActivity();
                    if(act == null) {
                        return false;
                    } else {
                        act.startActivity(intent);
                        return true;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * True means only that the dialog was queued on TaskExecutor; it is built later, so a failure
     * there doesn't reach this return value.
     */
    @PublicApi
    public static boolean launchView(String url) {
        android.content.Intent intent = new android.content.Intent();

        try {
            if(getStartingActivity() == null) {
                return false;
            }
            // Must be set before showPopupWebview, whose task reads the field when it runs rather
            // than when it is queued.
            isShowGooglePlayButton = true;
            showPopupWebview(url, intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @PublicApi
    public static boolean launchWebView(String url) {
        android.content.Intent intent = new android.content.Intent();

        try {
            if(getStartingActivity() == null) {
                return false;
            }
            // Same path as launchView, but with the store button hidden.
            isShowGooglePlayButton = false;
            showPopupWebview(url, intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Expects objects with key and value fields. It stops at the first entry that is malformed or
     * has an unsupported value type, leaving earlier extras on the intent; a null array counts as
     * success.
     */
    private static boolean setExtras(android.content.Intent intent, JSONArray extras) {
        if(extras == null) {
            return true;
        } else {
            for(int i = 0; i < extras.length(); ++i) {
                try {
                    JSONObject extra = extras.getJSONObject(i);
                    if(!setExtra(intent, extra.getString("key"), extra.get("value"))) {
                        return false;
                    }
                } catch (Exception e) {
                    SdkLog.logError("Couldn\'t parse extras", e);
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * The activity, store flag and package name are all read inside the task, so they reflect
     * their values at the time it runs.
     */
    private static void showPopupWebview(final String url, final android.content.Intent intent) {
        SdkLog.debug(new Object[]{"showPopupWebView: " + url});
        TaskExecutor.execute(new Runnable() {
            public void run() {
                Activity act = Intent.getStartingActivity();
                WebViewDialog popupWebViewDialog = new WebViewDialog(act, url, Intent.isShowGooglePlayButton, Intent.appStorePackageName, intent);
                popupWebViewDialog.show();
            }
        });
    }

    /**
     * Missing fields fall back to defaults; the title and file name default to Game_ plus the
     * current time in milliseconds. With isNeedConfirm true (the default) and an activity present,
     * a confirmation dialog is shown and true is returned at once. In that case the download
     * starts only when the positive button is pressed, and its result is dropped. Otherwise the
     * download starts immediately and its result is returned.
     */
    @PublicApi
    public static boolean launchDownloader(JSONObject json) {
        final String sessionId = json.optString("sessionId", "");
        final String campaignId = json.optString("campaignId", "");
        String caseName = json.optString("caseName", "此应用");
        final String apkUrl = json.optString("apkUrl", "");
        final String downloadTitle = json.optString("downloadTitle", "Game_" + System.currentTimeMillis());
        final String downloadDesc = json.optString("downloadDesc", "");
        final String apkFileName = json.optString("apkFileName", "Game_" + System.currentTimeMillis() + ".apk");
        boolean dialogEnabled = json.optBoolean("isNeedConfirm", true);
        final Activity startingActivity = getStartingActivity();
        if(dialogEnabled && startingActivity != null) {
            try {
                new AlertDialog.Builder(startingActivity).setTitle("确认")
                        .setMessage("确定下载 " + caseName + "?").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent.startDownload(apkUrl, downloadTitle, downloadDesc, apkFileName, sessionId, campaignId);
                    }
                }).setNegativeButton("否", null).show();
                return true;
            } catch (Throwable e) {
                SdkLog.logError("error on launchDownloader", new Exception(e));
                return false;
            }
        } else {
            return startDownload(apkUrl, downloadTitle, downloadDesc, apkFileName, sessionId, campaignId);
        }
    }

    /**
     * An empty or null url gives false. A url already tracked in downloadInfoMap only shows the
     * downloading toast and returns true, so repeated taps don't enqueue duplicates.
     */
    public static boolean startDownload(String url, String downloadTitle, String downloadDesc, String apkFileName, String sessionId, String campaignId) {
        SdkLog.debug(new Object[]{"startDownload: url=" + url});
        if(TextUtils.isEmpty(url)) {
            return false;
        } else {
            try {
                if(isDownloading(url)) {
                    Toast.makeText(SdkContext.getContext(), ToastMessages.getInstance().downloadingText, Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    DownloadManager.Request request = DownloadRequestFactory.createRequest(url, downloadTitle, downloadDesc, apkFileName);
                    // falls back to the browser when the download manager fails
                    return downloadWithDM(request, url, sessionId, campaignId) || downloadWithBrowser(url);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Linear scan over all active downloads comparing each stored url with equals; an empty map
     * returns false on the first hasNext check.
     */
    private static boolean isDownloading(String url) {
        Iterator iterator = Intent.downloadInfoMap.entrySet().iterator();

        Map.Entry entry;
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            entry = (Map.Entry)iterator.next();
        } while(!url.equals(((HashMap)entry.getValue()).get("url")));

        return true;
    }

    /**
     * enqueued turns true right after enqueue returns, so a later failure in the toast, the
     * receiver registration or opening the downloads screen is only printed and still returns
     * true, which keeps startDownload from also opening the browser. If enqueue itself throws,
     * nothing is recorded and false is returned.
     */
    private static boolean downloadWithDM(DownloadManager.Request request, String url, String sessionId, String campaignId) {
        boolean enqueued = false;

        try {
            DownloadManager downloadManager = (DownloadManager)ServiceLocator.getService("download");
            Long downloadId = Long.valueOf(downloadManager.enqueue(request));
            enqueued = true;
            Toast.makeText(SdkContext.getContext(), ToastMessages.getInstance().downloadStartedText, Toast.LENGTH_SHORT).show();
            HashMap infoMap = new HashMap();
            infoMap.put("sessionId", sessionId);
            infoMap.put("campaignId", campaignId);
            infoMap.put("url", url);
            // Stored under the DownloadManager id so onDownloadComplete can find the session and
            // campaign for its event.
            Intent.downloadInfoMap.put(downloadId, infoMap);
            EventReporter.getInstance().report(EventCategory.BUFFER, EventAction.DOWNLOAD_APK_START, sessionId, campaignId, new Object[0]);
            if(!isReceiverRegistered) {
                SdkContext.getContext().registerReceiver(Intent.receiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                isReceiverRegistered = true;
            }

            Activity activity = getStartingActivity();
            if(activity == null) {
                SdkLog.warn("downloadWithDownloadManager: activity is null.");
            } else {
                // Opens the system downloads list so the user can see progress.
                activity.startActivity(new android.content.Intent("android.intent.action.VIEW_DOWNLOADS"));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return enqueued;
    }

    /**
     * Returns true once BrowserLauncher is called; the download is not tracked after that and no
     * events are reported for it.
     */
    private static boolean downloadWithBrowser(String url) {
        SdkLog.debug(new Object[]{"try download apk with browser."});
        Activity activity = getStartingActivity();
        if(activity == null) {
            SdkLog.error("error on startDownload: activity is null.");
            return false;
        } else {
            BrowserLauncher.openUrl(activity, url);
            return true;
        }
    }

    /**
     * DOWNLOAD_COMPLETE broadcasts arrive for every download, so an id with no entry in
     * downloadInfoMap, including the 0 default when the extra is absent, is ignored. The entry is
     * removed before the status is read, so the url is free for a new download whatever the
     * outcome.
     */
    private static void onDownloadComplete(Context context, android.content.Intent intent) {
        SdkLog.debug(new Object[]{"on action_download_complete."});
        Long downloadId = Long.valueOf(intent.getLongExtra("extra_download_id", 0L));
        HashMap info = downloadInfoMap.remove(downloadId);
        if(info == null) {
            return;
        }

        String sessionId = (String)info.get("sessionId");
        String campaignId = (String)info.get("campaignId");
        DownloadManager downloadManager = (DownloadManager)ServiceLocator.getService("download");
        DownloadManager.Query download = new DownloadManager.Query();
        download.setFilterById(new long[]{downloadId.longValue()});
        Cursor cursor = downloadManager.query(download);
        // An id the DownloadManager no longer knows yields an empty cursor, which is closed
        // without sending an event.
        if(!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        // 8 = STATUS_SUCCESSFUL, 16 = STATUS_FAILED
        int status = cursor.getInt(cursor.getColumnIndex("status"));
        // Success reports DOWNLOAD_APK_FINISH and opens the installer on the file's local_uri;
        // failure reports DOWNLOAD_APK_ERROR with the reason column as an extra argument. Any
        // other status sends nothing.
        if(DownloadManager.STATUS_SUCCESSFUL == status) {
            EventReporter.getInstance().report(EventCategory.BUFFER, EventAction.DOWNLOAD_APK_FINISH, sessionId, campaignId, new Object[0]);
            SdkLog.debug(new Object[]{"DOWNLOAD_APK_FINISH"});
            String uriString = cursor.getString(cursor.getColumnIndex("local_uri"));
            promptInstall(Uri.parse(uriString));
        } else if(DownloadManager.STATUS_FAILED == status) {
            SdkLog.error("DOWNLOAD_APK_FAIL");
            int reason = cursor.getInt(cursor.getColumnIndex("reason"));
            EventReporter.getInstance().report(EventCategory.BUFFER, EventAction.DOWNLOAD_APK_ERROR, sessionId, campaignId, new Object[]{Integer.valueOf(reason)});
        }
        cursor.close();
    }

    /**
     * Asks the system to open the file as an Android package; with no activity available, the
     * prompt is skipped without a message to the user.
     */
    private static void promptInstall(Uri uri) {
        android.content.Intent promptInstall = (new android.content.Intent("android.intent.action.VIEW")).setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK
        promptInstall.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = getStartingActivity();
        SdkLog.debug(new Object[]{"prompt Install StartingActivity: " + activity});
        if(activity == null) {
            return;
        }

        activity.startActivity(promptInstall);
    }

    /**
     * Catches everything so an error in onDownloadComplete, such as a missing service or column,
     * is logged instead of escaping onReceive.
     */
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, android.content.Intent intent) {
            try {
                Intent.onDownloadComplete(context, intent);
            } catch (Throwable e) {
                SdkLog.logError("exception on download receiver.", new Exception(e));
            }

        }
    };
    /**
     * When true, WebViewDialog shows the store button; launchView sets it and launchWebView clears
     * it before each dialog.
     */
    private static boolean isShowGooglePlayButton = false;

    public static void setAppStorePackageName(String appStorePackageName) {
        Intent.appStorePackageName = appStorePackageName;
    }

    public static String getAppStorePackageName() {
        return appStorePackageName;
    }

    /**
     * Does nothing unless the receiver is registered. Clearing the flag lets the next
     * DownloadManager download register it again; entries still in downloadInfoMap remain, but
     * their completions are not seen while the receiver is unregistered.
     */
    public static void unregisterReceiver() {
        if(!isReceiverRegistered) {
            return;
        }

        SdkContext.getContext().unregisterReceiver(receiver);
        isReceiverRegistered = false;
    }
}

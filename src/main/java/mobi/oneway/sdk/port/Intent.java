package mobi.oneway.sdk.port;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
    private static String appStorePackageName = "";
    private static boolean isReceiverRegistered = false;
    private static final HashMap<Long, HashMap<String, String>> downloadInfoMap = new HashMap();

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

    private static boolean setCategories(android.content.Intent androidIntent, JSONArray categories) {
        if(categories != null && categories.length() != 0) {
            try {
                int e = 0;

                while(e < categories.length()) {
                    androidIntent.addCategory(categories.getString(e));
                    ++e;
                }

                return true;
            } catch (Exception var4) {
                SdkLog.logError("Couldn\'t parse categories for intent", var4);
                return false;
            }
        } else {
            return true;
        }
    }

    @PublicApi
    public static boolean launch(JSONObject json) {
        try {
            String e = json.getString("uri");
            appStorePackageName = json.getString("appStoreId");
            return launchView(e);
        } catch (JSONException var2) {
            var2.printStackTrace();
            return false;
        }
    }

    @PublicApi
    public static boolean launchSchemes(JSONArray urls) {
        try {
            for(int e = 0; e < urls.length(); ++e) {
                String url = (String)urls.opt(e);
                if(tryOpenScheme(url)) {
                    return true;
                }
            }

            return false;
        } catch (Exception var3) {
            return false;
        }
    }

    private static boolean tryOpenScheme(String packageString) {
        try {
            Uri packageUri = Uri.parse(packageString);
            android.content.Intent e = new android.content.Intent("android.intent.action.VIEW", packageUri);
            Activity act = getStartingActivity();
            if(act == null) {
                return false;
            } else {
                act.startActivity(e);
                return true;
            }
        } catch (Exception var4) {
            return false;
        }
    }

    @PublicApi
    public static void launchAppByData(JSONObject json) {
    }

    @PublicApi
    public static boolean launchApp(String termials, String action, String category) {
        if(termials != null && termials.length() >= 1) {
            PackageManager packageManager = SdkContext.getContext().getPackageManager();

            try {
                packageManager.getLaunchIntentForPackage(termials);
                PackageInfo pi = packageManager.getPackageInfo(termials, 0);
                android.content.Intent resolveIntent = new android.content.Intent("android.intent.action.MAIN", (Uri)null);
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
            } catch (PackageManager.NameNotFoundException var11) {
                return false;
            }
        } else {
            return false;
        }
    }

    @PublicApi
    public static boolean launchView(String packageString) {
        android.content.Intent intent = new android.content.Intent();

        try {
            if(getStartingActivity() == null) {
                return false;
            }
            isShowGooglePlayButton = true;
            showPopupWebview(packageString, intent);
            return true;
        } catch (Exception var3) {
            return false;
        }
    }

    @PublicApi
    public static boolean launchWebView(String packageString) {
        android.content.Intent intent = new android.content.Intent();

        try {
            if(getStartingActivity() == null) {
                return false;
            }
            isShowGooglePlayButton = false;
            showPopupWebview(packageString, intent);
            return true;
        } catch (Exception var3) {
            return false;
        }
    }

    private static boolean setExtras(android.content.Intent intent, JSONArray extras) {
        if(extras == null) {
            return true;
        } else {
            for(int i = 0; i < extras.length(); ++i) {
                try {
                    JSONObject e = extras.getJSONObject(i);
                    if(!setExtra(intent, e.getString("key"), e.get("value"))) {
                        return false;
                    }
                } catch (Exception var4) {
                    SdkLog.logError("Couldn\'t parse extras", var4);
                    return false;
                }
            }

            return true;
        }
    }

    private static void showPopupWebview(final String url, final android.content.Intent intent) {
        SdkLog.debug(new Object[]{"showPopupWebView: " + url});
        TaskExecutor.execute(new Runnable() {
            public void run() {
                Activity act = Intent.getStartingActivity();
                WebViewDialog popupWebViewDialog = new WebViewDialog(act, url, Intent.isShowGooglePlayButton, Intent.appStorePackageName, intent);
                Dialog dialog = popupWebViewDialog;
                dialog.show();
            }
        });
    }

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
                }).setNegativeButton("否", (DialogInterface.OnClickListener) null).show();
                return true;
            } catch (Throwable var14) {
                SdkLog.logError("error on launchDownloader", new Exception(var14));
                return false;
            }
        } else {
            return startDownload(apkUrl, downloadTitle, downloadDesc, apkFileName, sessionId, campaignId);
        }
    }

    public static boolean startDownload(String url, String downloadTitle, String downloadDesc, String apkFileName, String sessionId, String campaignId) {
        SdkLog.debug(new Object[]{"startDownload: url=" + url});
        if(TextUtils.isEmpty(url)) {
            return false;
        } else {
            try {
                if(isDownloading(url)) {
                    Toast.makeText(SdkContext.getContext(), ToastMessages.getInstance().downloadingText, 0).show();
                    return true;
                } else {
                    DownloadManager.Request request = DownloadRequestFactory.createRequest(url, downloadTitle, downloadDesc, apkFileName);
                    // falls back to the browser when the download manager fails
                    return !downloadWithDM(request, url, sessionId, campaignId) && !downloadWithBrowser(url)?false:true;
                }
            } catch (Throwable var7) {
                var7.printStackTrace();
                return false;
            }
        }
    }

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

    private static boolean downloadWithDM(DownloadManager.Request request, String url, String sessionId, String campaignId) {
        boolean flag = false;

        try {
            DownloadManager e = (DownloadManager)ServiceLocator.getService("download");
            Long downloadId = Long.valueOf(e.enqueue(request));
            flag = true;
            Toast.makeText(SdkContext.getContext(), ToastMessages.getInstance().downloadStartedText, 0).show();
            HashMap infoMap = new HashMap();
            infoMap.put("sessionId", sessionId);
            infoMap.put("campaignId", campaignId);
            infoMap.put("url", url);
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
                activity.startActivity(new android.content.Intent("android.intent.action.VIEW_DOWNLOADS"));
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }

        return flag;
    }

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

    private static void onDownloadComplete(Context context, android.content.Intent intent) {
        SdkLog.debug(new Object[]{"on action_download_complete."});
        Long downloadId = Long.valueOf(intent.getLongExtra("extra_download_id", 0L));
        HashMap info = (HashMap)downloadInfoMap.remove(downloadId);
        if(info == null) {
            return;
        }

        String sessionId = (String)info.get("sessionId");
        String campaignId = (String)info.get("campaignId");
        DownloadManager downloadManager = (DownloadManager)ServiceLocator.getService("download");
        DownloadManager.Query download = new DownloadManager.Query();
        download.setFilterById(new long[]{downloadId.longValue()});
        Cursor cursor = downloadManager.query(download);
        if(!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        // 8 = STATUS_SUCCESSFUL, 16 = STATUS_FAILED
        int status = cursor.getInt(cursor.getColumnIndex("status"));
        if(8 == status) {
            EventReporter.getInstance().report(EventCategory.BUFFER, EventAction.DOWNLOAD_APK_FINISH, sessionId, campaignId, new Object[0]);
            SdkLog.debug(new Object[]{"DOWNLOAD_APK_FINISH"});
            String uriString = cursor.getString(cursor.getColumnIndex("local_uri"));
            promptInstall(Uri.parse(uriString));
        } else if(16 == status) {
            SdkLog.error("DOWNLOAD_APK_FAIL");
            int reason = cursor.getInt(cursor.getColumnIndex("reason"));
            EventReporter.getInstance().report(EventCategory.BUFFER, EventAction.DOWNLOAD_APK_ERROR, sessionId, campaignId, new Object[]{Integer.valueOf(reason)});
        }
        cursor.close();
    }

    private static void promptInstall(Uri uri) {
        android.content.Intent promptInstall = (new android.content.Intent("android.intent.action.VIEW")).setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK
        promptInstall.setFlags(268435456);
        Activity activity = getStartingActivity();
        SdkLog.debug(new Object[]{"prompt Install StartingActivity: " + activity});
        if(activity == null) {
            return;
        }

        activity.startActivity(promptInstall);
    }

    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, android.content.Intent intent) {
            try {
                Intent.onDownloadComplete(context, intent);
            } catch (Throwable var4) {
                SdkLog.logError("exception on download receiver.", new Exception(var4));
            }

        }
    };
    private static boolean isShowGooglePlayButton = false;

    public static void setAppStorePackageName(String appStorePackageName) {
        Intent.appStorePackageName = appStorePackageName;
    }

    public static String getAppStorePackageName() {
        return appStorePackageName;
    }

    public static void unregisterReceiver() {
        if(!isReceiverRegistered) {
            return;
        }

        SdkContext.getContext().unregisterReceiver(receiver);
        isReceiverRegistered = false;
    }
}

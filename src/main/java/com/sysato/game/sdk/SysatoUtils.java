/*
 * Static facade the host game calls into. Login, password change, query, pay, share and invitation
 * put the caller's listener in a fragment's static registry and start SysatoActivity with an
 * "auto_action" code. SysatoActivity hands the whole extras bundle to the fragment, which finds
 * its listener through "listener_id". Password change, query and pay first read
 * AppConfig.channelId and fail through the listener without opening any screen when it is empty.
 * The lifecycle hooks forward host activity events to StatsReporter, TrackingAgent and
 * FloatWindowHelper. The token helpers share the "user_token" preference that logout clears.
 */
package com.sysato.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookCallback;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.floatwindow.FloatWindowHelper;
import com.sysato.game.sdk.fragment.LoginFragment2;
import com.sysato.game.sdk.fragment.ChangePasswordFragment;
import com.sysato.game.sdk.fragment.PayFragment;
import com.sysato.game.sdk.fragment.QueryFragment;
import com.sysato.game.sdk.fragment.ShareFragment;
import com.sysato.game.sdk.facebook.FaceBook;
import com.sysato.game.sdk.modules.ApiGetTcadResult;
import com.sysato.game.sdk.telemetry.StatsReporter;
import com.sysato.game.sdk.utils.ErrorCodes;
import com.sysato.game.sdk.utils.AdsLog;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.ad.AdManager;
import com.bravovio.tracking.TrackingAgent;
import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

/**
 * Static entry points for the host game: each UI action registers its listener, then starts
 * SysatoActivity with the matching action code.
 */
public class SysatoUtils {
    private static String TAG = SysatoUtils.class.getSimpleName();

    /**
     * 用户登录接口
     */

    public static void login(Activity activity, final OnLoginListener listener) {
        boolean autoLogin = true;
        // Public login always uses auto-login; loginInternal also lets auto-login be turned off.
        loginInternal(activity, autoLogin, listener);
    }

    private static void loginInternal(final Activity activity, boolean autoLogin, final OnLoginListener listener) {
        // Unlike logout, password change, query and pay, login makes no channelId check, so it
        // opens its screen whatever the sign-in state.
        AppConfig.init(activity);

        // Listener lives in a static registry; only its integer key travels in the intent, since
        // listener objects can't go in extras.
        int key = LoginFragment2.register(listener);
        Intent intent = new Intent(activity, SysatoActivity.class);
        // Code 1 makes SysatoActivity.createFragment build LoginFragment2, and auto_login reaches
        // that fragment through the arguments bundle.
        intent.putExtra("auto_action", 1);
        intent.putExtra("listener_id", key);
        intent.putExtra("auto_login", autoLogin);
        activity.startActivity(intent);

    }

    /**
     * 用户注销接口
     */
    public static void logout(Activity activity, final OnLogoutListener listener) {
        // AppConfig.init runs before the channelId check here and in every other action that
        // checks it, so the check sees the loaded config.
        AppConfig.init(activity);
        // An empty channelId counts as not signed in, so logout fails at once and nothing is
        // cleared.
        if (TextUtils.isEmpty(AppConfig.channelId)) {
            if (listener != null) {
                listener.onLogoutFailed();
            }
            return;
        }
        // Clears the session config, stored token, Facebook session and SDK accounts before
        // reporting success.
        AppConfig.setChannelId(null);
        AppConfig.setSdkVersion(null);
        AppConfig.setGameId(null);
        AppConfig.setServerUrl(null);

        // The token is cleared both through AppConfig and directly under "user_token", the key
        // that isAuth, getToken and setToken use.
        AppConfig.setUserToken(activity, null);

        PreferenceUtils.putString(activity.getApplicationContext(), "user_token", null);

        FaceBook fb = new FaceBook(activity);
        fb.logout(activity.getApplicationContext());

        com.sysato.game.sdk.account.QxAccountManager.logoutAll(activity);

        // Success is reported only after every clearing step has run, so an exception thrown by
        // any of them means the listener is never called.
        if (listener != null) listener.onLogoutSuccess();
    }

    /**
     * 修改密码接口
     */
    public static void changePassword(Activity activity, OnModifyPasswordListener listener) {
        AppConfig.init(activity);
        // Not signed in: reported as error code 1004 in "key=value" form without opening any UI.
        if (TextUtils.isEmpty(AppConfig.channelId)) {
            if (listener != null) {
                listener.onModifyFailed(ErrorCodes.errorCodeKey + "=" + 1004);
            }
            return;
        }

        // Code 4 maps to ChangePasswordFragment, whose registry issued this key, so the fragment
        // can resolve its own listener.
        int key = ChangePasswordFragment.register(listener);
        Intent intent = new Intent(activity, SysatoActivity.class);
        intent.putExtra("auto_action", 4);
        intent.putExtra("listener_id", key);
        activity.startActivity(intent);

    }

    public static void query(Activity activity, final OnQueryListener listener) {
        AppConfig.init(activity);
        // Same sign-in guard as changePassword, failing with code 1004; when signed in, action
        // code 2 opens QueryFragment.
        if (TextUtils.isEmpty(AppConfig.channelId)) {
            if (listener != null) {
                listener.onQueryFailed(ErrorCodes.errorCodeKey + "=" + 1004);
            }
            return;
        }

        int key = QueryFragment.register(listener);
        Intent intent = new Intent(activity, SysatoActivity.class);
        intent.putExtra("auto_action", 2);
        intent.putExtra("listener_id", key);
        activity.startActivity(intent);
    }


    /**
     * 商品支付接口
     */
    public static void pay(Activity activity, int item_id, String data, String url, OnPayListener listener) {
        AppConfig.init(activity);
        if (TextUtils.isEmpty(AppConfig.channelId)) {
            if (listener != null) {
                // Unlike the 1004 guards, this failure echoes item_id and data back and passes the
                // "account_null" string resource as the reason.
                listener.onPayFailed(item_id, data, ResourceUtils.getString(activity, "account_null"));
            }
            return;
        }
        // An empty url keeps the callback URL stored earlier rather than clearing it.
        if (!TextUtils.isEmpty(url)) {
            AppConfig.setPayCallBackUrl(activity, url);
        }
        // For example, pay(act, 42, "order", "", l) keeps the stored callback URL and opens
        // PayFragment (code 3) with pay_item_id 42 and extra_data "order".
        int key = PayFragment.register(listener);
        Intent intent = new Intent(activity, SysatoActivity.class);
        intent.putExtra("auto_action", 3);
        intent.putExtra("listener_id", key);
        intent.putExtra("pay_item_id", item_id);
        intent.putExtra("extra_data", data);
        activity.startActivity(intent);
    }

    /**
     * Share and invitation both register Facebook callbacks through ShareFragment's registry.
     */
    public static void share(final Activity activity,
                           String contentTitle, String contentDes, String contentUrl, String imageUrl,
                           FacebookCallback mFaceBookCallback) {
        // No sign-in check here, so sharing opens ShareFragment (code 5) with the four content
        // strings even when no channel id is set.
        int key = ShareFragment.register(mFaceBookCallback);
        Intent intent = new Intent(activity, SysatoActivity.class);
        intent.putExtra("auto_action", 5);
        intent.putExtra("listener_id", key);
        intent.putExtra("content_title", contentTitle);
        intent.putExtra("content_description", contentDes);
        intent.putExtra("content_url", contentUrl);
        intent.putExtra("image_url",imageUrl);
        activity.startActivity(intent);
    }

    public static void invitation(final Activity activity,
                                  String message, String deepLink,
                                  FacebookCallback mInviteCallback) {
        // The key comes from ShareFragment's registry even though code 6 opens InviteFragment, so
        // listener_id refers to that shared registry.
        int key = ShareFragment.register(mInviteCallback);
        Intent intent = new Intent(activity, SysatoActivity.class);
        intent.putExtra("auto_action", 6);
        intent.putExtra("listener_id", key);
        intent.putExtra("invite_text", message);
        intent.putExtra("invite_code", deepLink);
        activity.startActivity(intent);
    }

    public static void authorization(Activity activity,String app_key){
        // Stored under the application context's preferences; nothing else in this class reads
        // "app_key".
        PreferenceUtils.putString(activity.getApplicationContext(), "app_key", app_key);
    }

    public static void showFloatWindow(Context context) {

        // The float window is shown only once a channel id exists.
        if(TextUtils.isEmpty(AppConfig.channelId)){
            return;
        }
        // Because of the channelId check, calling this before login finishes shows nothing, and
        // the call is not retried later.
        FloatWindowHelper.startFloatService(context);
    }

    public static void dismissFloatWindow(Context context) {
        FloatWindowHelper.dismissFloat(context);
    }

    public static void showQxSplash(Activity activity, int layoutResId) {
        QxSplashActivity.start(activity, layoutResId);
    }


    public static void onCreate(final Activity activity) {
        AppConfig.init(activity);
        // Meant to be called from the host activity's onCreate; it loads config and stats before
        // the ad-id request goes out.
        StatsReporter.preload();
        // On success the ad SDK is initialised with the returned tcadId; any failure only logs.
        AccountApi.getAdvertisement(activity, new ResponseCallback() {
            @Override
            public String onResponse(int requestId, Bundle bundle, Object data) {
                // A success status without data or without a tcadId is ignored, as is any other
                // status; only a null result or one of another type logs.
                if (data != null && data instanceof ApiGetTcadResult) {
                    ApiGetTcadResult result = (ApiGetTcadResult) data;
                    if ("success".equals(result.status)) {
                        if (result.data != null && result.data.tcadId != null) {
                            String tcadId = result.data.tcadId;
                            AdsLog.debug("1. tcadId =" + tcadId);
                            // AdManager is initialised before the id is set, and only when a
                            // tcadId was actually returned.
                            AdManager.init(activity);
                            AdManager.setTcadId(activity, tcadId);
                        }
                    }
                } else {
                    AdsLog.debug("获取tcadId 失败");
                }
                return null;
            }
        });

    }

    /**
     * Each lifecycle hook makes one StatsReporter call (destroy calls prepare, pause calls
     * release), so the host must call each hook from its matching activity callback.
     */
    public static void onDestroy(Activity activity) {
        StatsReporter.prepare();
    }

    public static void onStart(Activity activity) {
        StatsReporter.start();

    }

    public static void onStop(Activity activity) {
        StatsReporter.stop();
    }

    public static void onResume(Activity activity) {
        // The float window is enabled while the host activity is resumed and disabled on pause,
        // alongside TrackingAgent's resume and pause calls.
        StatsReporter.resume();
        TrackingAgent.onResume(activity);
        FloatWindowHelper.enableFloatWindow();
    }

    public static void onPause(Activity activity) {
        StatsReporter.release();
        TrackingAgent.onPause(activity);
        FloatWindowHelper.disableFloatWindow();
    }

    public static Boolean isAuth(Context context){
        String token = PreferenceUtils.getString(context, "user_token", null);
        // True when no token is stored, so true means not yet authenticated.
        return TextUtils.isEmpty(token);
    }

    public static String getToken(Context context){
        // Returns null when no token has been stored or after logout or clearToken.
        return PreferenceUtils.getString(context, "user_token", null);
    }

    public static void clearToken(){
        // Unlike setToken, no Context is given here, so this relies on PreferenceUtils already
        // holding one.
        PreferenceUtils.putString("user_token", null);
    }

    public static void setToken(Context context, String token){
        // Writes the key that isAuth checks; passing null or "" makes isAuth return true.
        PreferenceUtils.putString(context, "user_token", token);
    }
}

/*
 * Wraps the Facebook login SDK: it runs the login dialog, fetches the user's profile with the
 * Graph "me" request, stores it through AccountKeeper and fetches friend ids. Control goes auth →
 * LoginListener.onSuccess → getUserProfile → GetUserProfileListener.onCompleted → saveProfile. The
 * login step only completes if the host activity forwards its result to onActivityResult.
 * saveProfile fills the shared accessToken, expireAt and userInfo fields before the caller's
 * onSuccess fires. The constructor seeds those fields from preferences, and logout resets them
 * together with the stored file.
 */
package com.sysato.game.sdk.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facebook辅助类
 * 
 */
public class FaceBook {
    /**
     * The %s receives the Graph user id; saveProfile turns it into a 200×200 picture URL.
     */
    public static final String FACEBOOK_PROFILE_URL_FORMAT = "https://graph.facebook.com/%s/picture?width=200&height=200";

    /**
     * Created in initSdk and shared by the login callback registered in auth and by
     * onActivityResult, which feeds the dialog's result into it.
     */
    private CallbackManager callbackManager;
    private String accessToken;
    private long expireAt;
    private UserInfo userInfo;

    public FaceBook(Activity activity) {
        // The SDK is initialised before anything else in this class touches Facebook classes.
        initSdk(activity);
        accessToken = AccountKeeper.readAccessToken(activity);
        expireAt = AccountKeeper.readExpireAt(activity);
        // userInfo stays null when no token is stored, so getUserInfo returns null until a profile
        // is fetched.
        if (AccountKeeper.isLogin(activity)) {
            userInfo = AccountKeeper.readUserInfo(activity);
        }
    }

    private void initSdk(Activity activity) {
        FacebookSdk.sdkInitialize(activity);
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * 获取用户信息的回调接口
     */
    private class GetUserProfileListener implements GraphRequest.GraphJSONObjectCallback {
        private OnLoginListener listener;
        private Context context;

        private GetUserProfileListener(Context context, OnLoginListener listener) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // A null object means the Graph request produced no profile; the message is read from
            // the response's error and reported with code -1.
            if (object == null) {
                if (listener != null) {
                    listener.onError(-1, response.getError().getErrorMessage());
                }
                return;
            }

            // saveProfile sets userInfo before the listener is called, so onSuccess receives the
            // profile that was just stored.
            saveProfile(context, object);

            if (listener != null && userInfo != null) {
                listener.onSuccess(userInfo);
            }
        }
    }

    /**
     * 获取用户信息
     * 
     * @param context
     * @param listener
     */
    public void getUserProfile(Context context, OnLoginListener listener) {
        GetUserProfileListener profileRequestListener = new GetUserProfileListener(context,
                listener);
        // Uses the SDK's current token rather than the accessToken field. The callback runs when
        // the request completes, after this method has returned.
        GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), profileRequestListener)
                .executeAsync();
    }

    /**
     * 判断用户是否已经登录
     * 
     * @return
     */
    public boolean isLogin() {
        // Checks the SDK's current token, not the one stored by AccountKeeper, so it can answer
        // differently from AccountKeeper.isLogin.
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * 注销用户登录状态，清除用户数据
     * 
     * @param context
     */
    public void logout(Context context) {
        LoginManager.getInstance().logOut();
        // These are the values the constructor would read from an emptied file: no token, no
        // profile and expiry 0.
        accessToken = null;
        userInfo = null;
        expireAt = 0;
        // This also removes the bound uid, so isBind returns false after logout.
        AccountKeeper.clear(context);
    }

    /**
     * 设置该对象对应facebook用户的token
     * 
     * @param token
     */
    public void setToken(String token) {
        // Only the in-memory field changes; nothing is written, and saveProfile replaces it with
        // the SDK token on the next profile fetch.
        accessToken = token;
    }

    /**
     * 设置并保存该对象对应sdk用户的uid
     * 
     * @param context
     * @param uid
     */
    public void setUid(Context context, String uid) {
        AccountKeeper.setUid(context, uid);
    }

    /**
     * 判断该用户是否已经绑定过sdk用户
     * 
     * @param context
     * @return
     */
    public boolean isBind(Context context) {
        // Any uid saved by setUid counts as bound; the Facebook id that keepUserInfo saves from
        // the profile does not.
        return AccountKeeper.readUid(context) != null;
    }

    /**
     * 授权，Facebook，弹出初始化界面，获取用户信息
     * 
     * @param activity
     * @param listener
     */
    public void auth(Activity activity, OnLoginListener listener) {

        if (activity == null) {
            return;
        }
        // 如果已经登录，则直接获取用户信息
        if (isLogin()) {
            if (listener != null) {
                listener.onAuthSuccess();
            }
            // On this path onAuthSuccess is called before the profile is requested, matching the
            // order LoginListener uses after a fresh login.
            getUserProfile(activity, listener);
            return;
        }

        // A new LoginListener is registered on each call, so the latest activity and listener
        // receive the result.
        LoginManager.getInstance().registerCallback(callbackManager, new LoginListener(activity, listener));
        LoginManager.getInstance().logInWithReadPermissions(activity,
                Arrays.asList("public_profile", "user_friends"));

    }

    /**
     * 登录结果的回调接口，登录成功后获取用户信息
     *
     */
    private class LoginListener implements FacebookCallback<LoginResult> {
        private OnLoginListener listener;
        private Context context;

        public LoginListener(Context context, OnLoginListener listener) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            if (listener != null) {
                listener.onAuthSuccess();
            }
            // After a successful login the flow continues exactly as in auth's already-logged-in
            // branch.
            getUserProfile(context, listener);
        }

        @Override
        public void onCancel() {
            if (listener != null) {
                listener.onCancel();
            }
        }

        @Override
        public void onError(FacebookException exception) {
            if (listener != null) {
                // -1 is the only error code this class reports, both here and for a failed profile
                // request.
                listener.onError(-1, exception.getMessage());
            }
        }
    }

    /**
     * 获取用户信息
     * 
     * @return
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 获取好友id列表
     * 
     * @param activity
     * @param listener
     */
    public void uploadFriends(Activity activity, OnUploadListener listener) {
        GraphRequest.GraphJSONArrayCallback friendsRequestListener = new GetFriendsListener(
                listener);
        GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(),
                friendsRequestListener).executeAsync();
    }

    /**
     * 获取好友列表的回调接口
     *
     */
    private class GetFriendsListener implements GraphRequest.GraphJSONArrayCallback {
        private OnUploadListener listener;

        private GetFriendsListener(OnUploadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCompleted(JSONArray jArray, GraphResponse httpResponse) {
            // A null array returns without calling the listener at all.
            if (jArray == null) {
                return;
            }
            int length = jArray.length();
            StringBuilder sb = new StringBuilder();
            JSONObject jObj;
            try {
                for (int i = 0; i < length; i++) {
                    jObj = jArray.getJSONObject(i);
                    // Each id gets a leading comma: for ids 11 and 22 the builder holds ",11,22",
                    // and substring(1) below yields "11,22".
                    sb.append(",").append(jObj.getString("id"));
                }
            } catch (JSONException e) {
            }
            // An empty friend list, or a parse error on the first entry, leaves sb empty and skips
            // the listener. A parse error on a later entry still reports the ids collected before
            // it.
            if (listener != null && sb.length() > 0) {
                listener.onLoadDataSuccess(sb.substring(1));
            }
            return;
        }
    }

    /**
     * 保存用户信息
     * 
     * @param context
     * @param jObj
     */
    private void saveProfile(Context context, JSONObject jObj) {
        // Token and expiry come from the SDK's current AccessToken, which must be non-null here.
        // getTime() gives milliseconds since the epoch.
        accessToken = AccessToken.getCurrentAccessToken().getToken();
        expireAt = AccessToken.getCurrentAccessToken().getExpires().getTime();
        // An existing userInfo is reused, and each field below is overwritten.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // 用户的唯一id
        userInfo.mUid = getStringOrNull(jObj, "id");
        // 用户昵称
        userInfo.mUserName = getStringOrNull(jObj, "name");
        // 用户头像
        userInfo.mProfileUrl = String.format(FACEBOOK_PROFILE_URL_FORMAT, userInfo.mUid);
        // 用户生日
        userInfo.mBirthday = getStringOrNull(jObj, "birthday");
        // 用户性别
        userInfo.mGender = getStringOrNull(jObj, "gender");
        // 用户token
        userInfo.mAccessToken = accessToken;
        // mExpireAt holds the same millisecond value as text, and only in memory, because
        // keepUserInfo does not store it.
        userInfo.mExpireAt = String.valueOf(expireAt);
        AccountKeeper.keepUserInfo(context, userInfo);
        AccountKeeper.keepExpireAt(context, expireAt);
    }

    /**
     * 从JSON中读取字符串字段，读取失败时返回null
     * 
     * @param jObj
     * @param key
     * @return
     */
    private String getStringOrNull(JSONObject jObj, String key) {
        try {
            // getString throws JSONException when the key is absent, so a missing field becomes
            // null instead of aborting saveProfile.
            return jObj.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 由activity转发过来，处理facebook拉起的界面的结果
     * 
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            // The host activity must call this from its own onActivityResult, or LoginListener
            // never receives the login dialog's outcome.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the in-memory token. It is the stored value from construction, a value passed to
     * setToken, or the SDK token from the last profile fetch.
     */
    public String getToken() {
        return accessToken;
    }

    /**
     * Milliseconds since the epoch, or 0 when nothing is stored or after logout.
     */
    public long getExpireAt() {
        return expireAt;
    }
}

/*
 * Persists the Facebook login state in the "third_party_preferences" SharedPreferences file. It
 * stores the token, the profile fields, the expiry time and a separately bound SDK uid. Every
 * method opens the same file afresh, so there is no in-memory state and a read sees whatever
 * earlier edits applied. FaceBook.saveProfile writes through keepUserInfo and keepExpireAt, and
 * the FaceBook constructor reads the values back. A user counts as logged in only while a
 * non-empty token is stored, so readUserInfo returns empty strings until keepUserInfo has run.
 */
package com.sysato.game.sdk.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 用于保存，读取，清除Facebook数据的辅助类
 *
 */
public class AccountKeeper {
    /**
     * The bound SDK uid has a key of its own; UserInfo.FIELD_UID holds the Facebook id that
     * keepUserInfo saves.
     */
    private static final String FIELD_BIND_UID = "facebook_bind_uid";

    /**
     * 判断是否已经登录
     * 
     * @param context
     * @return
     */
    public static boolean isLogin(Context context) {
        // A stored empty string counts as logged out, just like a missing token, because
        // TextUtils.isEmpty is true for both null and "".
        return !TextUtils.isEmpty(readAccessToken(context));
    }

    /**
     * 清除存储的用户临时数据
     * 
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in the file, including the bound uid written by setUid, not only the
        // profile fields. apply() updates the in-memory copy at once and writes to disk
        // asynchronously.
        editor.clear();
        editor.apply();
    }

    /**
     * 获取存储的token
     * 
     * @param context
     * @return Access token，如果未保存则返回null
     */
    public static String readAccessToken(Context context) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);

        // The null default lets callers tell a missing token from an empty one, whereas
        // readUserInfo falls back to "".
        String token = mSharedPrefs.getString(UserInfo.FIELD_TOKEN, null);
        return token;
    }

    /**
     * 获取存储的uid
     * 
     * @param context
     * @return uid，如果未保存则返回null
     */
    public static String readUid(Context context) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);

        // Returns null until setUid has run, and again after clear(); FaceBook.isBind depends on
        // that null.
        String uid = mSharedPrefs.getString(FIELD_BIND_UID, null);
        return uid;
    }

    /**
     * 保存，绑定的Uid
     * 
     * @param context
     * @param uid
     */
    public static void setUid(Context context, String uid) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.putString(FIELD_BIND_UID, uid);
        editor.apply();
    }

    /**
     * 获取到期时间
     * 
     * @param context
     * @return
     */
    public static long readExpireAt(Context context) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);

        // Zero means no expiry has been stored. FaceBook.saveProfile writes the token's expiry
        // Date as milliseconds since the epoch.
        long expireAt = mSharedPrefs.getLong(UserInfo.FIELD_EXPIRE_AT, 0);
        return expireAt;
    }

    /**
     * 保存，到期时间
     * 
     * @param context
     * @param expireAt
     */
    public static void keepExpireAt(Context context, long expireAt) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.putLong(UserInfo.FIELD_EXPIRE_AT, expireAt);
        editor.apply();
    }

    /**
     * 保存UserInfo
     * 
     * @param context
     * @param userInfo
     */
    public static void keepUserInfo(Context context, UserInfo userInfo) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        // Six fields are stored here; mExpireAt is not, because expiry is kept as a long under its
        // own key by keepExpireAt. Passing a null field to putString removes that key instead of
        // storing a value.
        editor.putString(UserInfo.FIELD_TOKEN, userInfo.mAccessToken);
        editor.putString(UserInfo.FIELD_UID, userInfo.mUid);
        editor.putString(UserInfo.FIELD_USERNAME, userInfo.mUserName);
        editor.putString(UserInfo.FIELD_PROFILE_URL, userInfo.mProfileUrl);
        editor.putString(UserInfo.FIELD_GENDER, userInfo.mGender);
        editor.putString(UserInfo.FIELD_BIRTHDAY, userInfo.mBirthday);
        editor.apply();
    }

    /**
     * Builds a new UserInfo from the file, using "" for any missing key. mExpireAt stays null
     * because it is not read here.
     */
    public static UserInfo readUserInfo(Context context) {
        UserInfo userInfo = new UserInfo();
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);
        userInfo.mAccessToken = mSharedPrefs.getString(UserInfo.FIELD_TOKEN, "");
        userInfo.mUid = mSharedPrefs.getString(UserInfo.FIELD_UID, "");
        userInfo.mUserName = mSharedPrefs.getString(UserInfo.FIELD_USERNAME, "");
        userInfo.mProfileUrl = mSharedPrefs.getString(UserInfo.FIELD_PROFILE_URL, "");
        userInfo.mGender = mSharedPrefs.getString(UserInfo.FIELD_GENDER, "");
        userInfo.mBirthday = mSharedPrefs.getString(UserInfo.FIELD_BIRTHDAY, "");
        return userInfo;
    }

    /**
     * Returns "" rather than null when no name is stored, unlike readAccessToken and readUid.
     */
    public static String readUserName(Context context) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);

        String name = mSharedPrefs.getString(UserInfo.FIELD_USERNAME, "");
        return name;
    }

    public static String readProfileUrl(Context context) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(
                "third_party_preferences", Context.MODE_APPEND);

        String profileUrl = mSharedPrefs.getString(UserInfo.FIELD_PROFILE_URL, "");
        return profileUrl;
    }
}

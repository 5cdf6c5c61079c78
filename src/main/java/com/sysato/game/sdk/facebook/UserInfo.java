/*
 * Holds one Facebook profile as public string fields and defines the SharedPreferences keys that
 * AccountKeeper stores them under.
 */
package com.sysato.game.sdk.facebook;

public class UserInfo {
    public static final String FIELD_TOKEN = "facebook_access_token";
    public static final String FIELD_UID = "facebook_uid";
    public static final String FIELD_USERNAME = "facebook_nickname";
    public static final String FIELD_PROFILE_URL = "facebook_profile_url";
    public static final String FIELD_GENDER = "facebook_gender";
    public static final String FIELD_BIRTHDAY = "facebook_birthday";
    /**
     * AccountKeeper writes this key as a long through keepExpireAt; all the other keys hold
     * strings.
     */
    public static final String FIELD_EXPIRE_AT = "facebook_expire_at";

    public String mAccessToken;
    public String mUid;
    public String mUserName;
    public String mProfileUrl;
    public String mGender;
    public String mBirthday;
    /**
     * FaceBook.saveProfile fills this field, but it is never persisted, and the six-argument
     * constructor leaves it null.
     */
    public String mExpireAt;

    public UserInfo(String token, String uid, String userName, String profileUrl, String gender,
            String birthday) {
        mAccessToken = token;
        mUid = uid;
        mUserName = userName;
        mProfileUrl = profileUrl;
        mGender = gender;
        mBirthday = birthday;
    }

    public UserInfo() {
    }
}

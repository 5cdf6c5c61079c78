// Stand-in for the Facebook SDK's LoginManager: signs in the device's Facebook account
// (FacebookSdk.account) with a new token valid for 60 days, or cancels when there is none; the
// answer comes back through the activity's onActivityResult.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LoginManager {
    private static final int REQUEST_CODE = 0xFB01;
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, callback, data -> new LoginResult());
    }

    /**
     * The permissions are ignored and no sign-in screen opens; the Facebook SDK starts its login
     * activity.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        boolean signedIn = FacebookSdk.account() != null;
        if (signedIn) {
            AccessToken.setCurrentAccessToken(new AccessToken(UUID.randomUUID().toString(),
                    new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60))));
        }
        CallbackManager.answer(activity, REQUEST_CODE, signedIn ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}

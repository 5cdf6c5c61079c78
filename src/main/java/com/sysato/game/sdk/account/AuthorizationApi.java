/*
 * Posts the tokens, comma-joined into a single access_tokens value (["t1", "t2"] becomes "t1,t2"),
 * with this app's package name. The reply is parsed as ApiUsersAuthorizationResult and handed to
 * the callback.
 */
package com.sysato.game.sdk.account;

import android.text.TextUtils;

import com.bravovio.util.AppConfig;
import com.bravovio.web.ApiClient;
import com.bravovio.web.HttpRequest;
import com.bravovio.web.ResponseCallback;
import com.sysato.game.sdk.account.model.ApiUsersAuthorizationResult;

import java.util.List;

/**
 * Asks the portal for this game's session with an account that other games hold, by their
 * tokens.
 */
public class AuthorizationApi {

    public static void authorize(List<String> tokens, ResponseCallback callback) {
        HttpRequest request = HttpRequest.post("https://portal.provider.example/api/users/authorization")
                .addQuery("access_tokens", TextUtils.join(",", tokens))
                .addQuery("package_name", AppConfig.packageName);
        ApiClient.submit(request, ApiUsersAuthorizationResult.class, callback, 0, null);
    }
}

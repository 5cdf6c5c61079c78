/*
 * Static state shared by QxAccountManager and the authorization screens. It holds the account list
 * that readAccounts fills and the screens show and reorder. It also delivers the result to the
 * AuthCallback registered in BaseFragment. Each notify method takes the callback out of the
 * registry before calling it, so a listener id is meant to be answered once.
 */
package com.sysato.game.sdk.account;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.sysato.game.sdk.account.callback.AuthCallback;
import com.sysato.game.sdk.account.model.ApiUsersAuthorizationResult;
import com.sysato.game.sdk.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the authorization screens share: the accounts offered, and the caller's AuthCallback,
 * registered under the "listener_id" that they carry.
 */
public class AccountAuthHelper {
    /** The code of onResult when the user goes on without an account. */
    public static final int CANCELLED = 1001;

    /**
     * Package-visible so QxAccountManager can replace it on each authorize and clear it on logout;
     * the list screen reorders this same list in place.
     */
    static List<AccountItem> accounts = new ArrayList<AccountItem>();

    public static List<AccountItem> getAccountList() {
        return accounts;
    }

    public static String getAppLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void notifySuccess(int listenerId, ApiUsersAuthorizationResult.AccountInfo account) {
        AuthCallback callback = take(listenerId);
        if (callback != null) {
            // Code 0 means success; the numeric user id is passed on as its decimal text.
            callback.onResult(0, String.valueOf(account.userId), account.nickname, account.accessToken);
        }
    }

    public static void notifyCancelled(int listenerId) {
        AuthCallback callback = take(listenerId);
        if (callback != null) {
            callback.onResult(CANCELLED, null, null, null);
        }
    }

    /**
     * Drops an account the server refused from the offer, and from this game's stores when they
     * hold it.
     */
    public static void removeAccount(Context context, AccountItem account) {
        accounts.remove(account);
        JSONObject own = QxAccountManager.readStored(context, context.getPackageName());
        // Compares only the stored "id", so the stores are cleared whenever this game's own
        // account is the refused one, whatever token it holds.
        if (own != null && account.id.equals(own.getString("id"))) {
            QxAccountManager.clearStored(context);
        }
    }

    /**
     * Looks up and unregisters in one step, so the registry entry is dropped whether or not a
     * callback was found.
     */
    private static AuthCallback take(int listenerId) {
        AuthCallback callback = (AuthCallback) BaseFragment.getRegistered(listenerId);
        BaseFragment.unregister(listenerId);
        return callback;
    }
}

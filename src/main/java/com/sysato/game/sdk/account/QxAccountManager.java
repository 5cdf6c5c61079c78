/*
 * Writes this game's account, as one JSON object, to every store in SOURCES and reads other
 * packages' accounts back for authorization. authorize scans installed packages that declare
 * QxAccountProvider, reads each one's stored account and groups them by id into AccountItems. It
 * publishes that list through AccountAuthHelper and, when it is not empty, starts
 * QxAuthorizeActivity with the callback registered under listener_id. clearStored and logoutAll
 * empty every store, and readStored returns the first non-empty copy in SOURCES order.
 */
package com.sysato.game.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sysato.game.sdk.account.callback.AuthCallback;
import com.sysato.game.sdk.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the signed-in account where the maker's other games on the device find it (the
 * provider, preference and file stores), and offers the accounts they keep for authorization.
 */
public class QxAccountManager {
    /**
     * Order matters: readStored takes the first store with text, so the provider copy wins over
     * the preference copy, which wins over the file.
     */
    private static final AccountSource[] SOURCES = {new ProviderAccountStorage(),
            new PreferenceAccountStorage(), new FileAccountStorage()};

    /**
     * Reads the stores, so it runs off the main thread. With no account stored on the device the
     * callback gets onFinish; otherwise onStart, and QxAuthorizeActivity asks the user, whose
     * choice comes back through onResult.
     */
    public static void authorize(Activity activity, AuthCallback callback) {
        List<AccountItem> accounts = readAccounts(activity);
        // Replaced before the empty check, so an empty scan also empties the shared list.
        AccountAuthHelper.accounts = accounts;
        if (accounts.isEmpty()) {
            callback.onFinish();
            return;
        }
        callback.onStart();
        Intent intent = new Intent(activity, QxAuthorizeActivity.class);
        // BaseFragment.register returns the int id that the screens later pass to
        // AccountAuthHelper to reach this callback.
        intent.putExtra("listener_id", BaseFragment.register(callback));
        activity.startActivity(intent);
    }

    public static void addAccount(Context context, String id, String nickname, String imageUrl, String token) {
        // These keys are the ones readAccounts and removeAccount read back: id, nickname,
        // image_url and access_token.
        JSONObject account = new JSONObject();
        account.put("id", id);
        account.put("nickname", nickname);
        account.put("image_url", imageUrl);
        account.put("access_token", token);
        // The same text goes to all three stores, so whichever one a reader finds first holds the
        // same account.
        for (AccountSource source : SOURCES) {
            source.writeStoredAccount(context, account.toJSONString());
        }
    }

    public static void logoutAll(Activity activity) {
        clearStored(activity);
        // Clears the shared list too, so a list screen reading it finds nothing.
        AccountAuthHelper.accounts.clear();
    }

    static void clearStored(Context context) {
        for (AccountSource source : SOURCES) {
            source.clearStored(context);
        }
    }

    /**
     * The accounts kept by the installed packages that carry this provider, one item per id.
     */
    private static List<AccountItem> readAccounts(Context context) {
        PackageManager pm = context.getPackageManager();
        // LinkedHashMap merges duplicates by id while keeping accounts in the order their first
        // package was listed. For example, packages P and Q both storing id 7 give one item with
        // two appNames and two tokens.
        Map<String, AccountItem> items = new LinkedHashMap<String, AccountItem>();
        for (PackageInfo pkg : pm.getInstalledPackages(PackageManager.GET_PROVIDERS)) {
            // Only packages declaring this provider class are read; the rest are skipped without
            // touching their stores.
            JSONObject stored = hasAccountProvider(pkg) ? readStored(context, pkg.packageName) : null;
            if (stored == null) {
                continue;
            }
            // Nickname and image come from the first package seen for an id; later packages only
            // add a label and a token.
            AccountItem item = items.get(stored.getString("id"));
            if (item == null) {
                item = new AccountItem();
                item.id = stored.getString("id");
                item.nickname = stored.getString("nickname");
                item.imageUrl = stored.getString("image_url");
                items.put(item.id, item);
            }
            item.appNames.add(pkg.applicationInfo.loadLabel(pm).toString());
            item.tokens.add(stored.getString("access_token"));
        }
        return new ArrayList<AccountItem>(items.values());
    }

    private static boolean hasAccountProvider(PackageInfo pkg) {
        if (pkg.providers != null) {
            for (ProviderInfo provider : pkg.providers) {
                // Matched by the provider's fully qualified class name, not by its authority.
                if (QxAccountProvider.class.getName().equals(provider.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The account a package keeps, from the first of the stores that holds one. */
    static JSONObject readStored(Context context, String pkgName) {
        for (AccountSource source : SOURCES) {
            String stored = source.readStoredAccount(context, pkgName);
            // Null or empty text moves on to the next store; the first non-empty text is parsed
            // and returned without reading the rest.
            if (!TextUtils.isEmpty(stored)) {
                return JSON.parseObject(stored);
            }
        }
        return null;
    }
}

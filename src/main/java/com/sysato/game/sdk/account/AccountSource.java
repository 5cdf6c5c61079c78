/*
 * Implemented by the provider, preference and file stores that QxAccountManager tries in order.
 * The read takes a package name so a store can reach another app's copy.
 */
package com.sysato.game.sdk.account;

import android.content.Context;

/**
 * One place where a game keeps the account it signed in with, as the text that
 * QxAccountManager writes: read for any package, written and cleared for the calling one.
 */
abstract class AccountSource {

    protected abstract String readStoredAccount(Context ctx, String pkgName);

    protected abstract void writeStoredAccount(Context ctx, String name);

    protected abstract void clearStored(Context ctx);
}

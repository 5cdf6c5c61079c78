/*
 * Serves a single-row cursor, built on each query from the "name" entry of its own
 * QxAccountProvider preference file. update writes the values' "name" into that entry. The Uri,
 * projection and selection are ignored by both, and insert and delete do nothing. buildContentUri
 * gives the address other packages use to reach a given game's copy.
 */
package com.sysato.game.sdk.account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Lets the maker's other games read the account this game keeps: one row, _id 1, whose name
 * column holds the account text. The authority is the package name with ".qxaccount".
 */
public class QxAccountProvider extends ContentProvider {
    private static final String PREFS_NAME = "QxAccountProvider";

    public static Uri buildContentUri(String pkgName) {
        return Uri.parse("content://" + pkgName + ".qxaccount/account");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name"});
        // A missing entry reads as "", which QxAccountManager.readStored treats as no account.
        cursor.addRow(new Object[]{1, PreferenceUtils.getPreference(getContext(), PREFS_NAME, "name", "")});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        PreferenceUtils.putPreference(getContext(), PREFS_NAME, "name", values.getAsString("name"));
        // Reports one row changed, whatever was written.
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}

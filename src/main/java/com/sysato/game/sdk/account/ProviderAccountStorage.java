/*
 * Stores the account name through the QxAccountProvider content URI built for a package name.
 * Reads query the URI of the given package and take the first row. Writes and clears both update
 * the row matching _id=1 at the calling app's own URI, and a clear writes an empty name instead of
 * deleting the row.
 */
package com.sysato.game.sdk.account;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 内容提供器
 */
class ProviderAccountStorage extends AccountSource {
    @Override
    protected String readStoredAccount(Context ctx, String pkgName) {
        String name = null;
        Uri uri = QxAccountProvider.buildContentUri(pkgName);
        Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read, taking its column at index 1; a null or empty cursor
                // yields null.
                name = cursor.getString(1);
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return name;
    }

    @Override
    protected void writeStoredAccount(Context ctx, String name) {
        updateProviderName(ctx, name);
    }

    @Override
    protected void clearStored(Context ctx) {
        updateProviderName(ctx, "");
    }

    private void updateProviderName(Context ctx, String name) {
        ContentResolver resolver = ctx.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("name", name);
        // The name goes into the "name" column of the row selected by _id=1, always at this app's
        // own URI and never at another package's.
        resolver.update(QxAccountProvider.buildContentUri(ctx.getPackageName()), values,
                "_id=1", null);
    }
}

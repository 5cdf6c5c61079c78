/*
 * Keeps account names in one java.util.Properties file at a fixed path, with each entry keyed by a
 * package name. A read can look up any package's key. Writes and clears load the whole file,
 * change only the calling app's own key (ctx.getPackageName()) and store the file back, so entries
 * of other packages survive.
 */
package com.sysato.game.sdk.account;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * 基于文件存储，和 SharedPreferences 类似。
 */
class FileAccountStorage extends AccountSource {
    /**
     * Fixed location used by all three methods; it does not depend on ctx.
     */
    @SuppressLint("SdCardPath")
    private static String storagePath = "/sdcard/.qx_account.dat";

    @Override
    protected String readStoredAccount(Context ctx, String pkgName) {
        // Returns the value stored under pkgName, or null when the key is absent, the file does
        // not exist or reading fails.
        try {
            FileInputStream inputStream = new FileInputStream(storagePath);
            Properties properties = new Properties();
            properties.load(inputStream);
            String result = properties.getProperty(pkgName);
            inputStream.close();
            return result;
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
        return null;
    }

    @Override
    protected void writeStoredAccount(Context ctx, String name) {
        Properties properties = new Properties();
        try {
            // A missing or unreadable file leaves properties empty, so the store below writes a
            // file holding only this app's entry.
            FileInputStream inputStream = new FileInputStream(storagePath);
            properties.load(inputStream);
            inputStream.close();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }

        // Replaces any earlier value for this package while keeping the other entries loaded
        // above.
        properties.setProperty(ctx.getPackageName(), name);

        try {
            FileOutputStream outputStream = new FileOutputStream(storagePath);
            // store rewrites the whole file, headed by an empty comment.
            properties.store(outputStream, "");
            outputStream.close();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
    }

    @Override
    protected void clearStored(Context ctx) {
        // If the file does not exist, the first exception skips the rest and nothing is written.
        try {
            FileInputStream inputStream = new FileInputStream(storagePath);
            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();

            properties.remove(ctx.getPackageName());

            FileOutputStream outputStream = new FileOutputStream(storagePath);
            properties.store(outputStream, "");
            outputStream.close();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
    }
}

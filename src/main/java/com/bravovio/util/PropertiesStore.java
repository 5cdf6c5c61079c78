/*
 * Caches a properties file from external storage in a static field on the first successful
 * getProperty. setProperty changes the cache and rewrites the whole file. If the file is missing
 * or fails to load, getProperty returns null and tries again on the next call. Until a load
 * succeeds, setProperty does nothing.
 */
package com.bravovio.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 保存在磁盘的属性，存放在SD卡中"truecolor/data.properties"中
 *
 */
public class PropertiesStore {
    private static Properties properties;
    
    public static String getProperty(String key) {
        if (properties == null) {
            File f = new File(Environment.getExternalStorageDirectory() + "/truecolor/" + "data.properties");
            if (! f.exists()) {
                return null;
            }
            try {
                FileInputStream fis = new FileInputStream(f);
                // The field is set before loading, and it is reset to null in the catch blocks so
                // a failed load is retried instead of leaving a half-filled cache.
                properties = new Properties();
                try {
                    properties.load(fis);
                } finally {
                    fis.close();
                }
            }
            catch (FileNotFoundException e) {
                properties = null;
                return null;
            }
            catch (IOException e) {
                properties = null;
                return null;
            }
        }
        
        return properties.getProperty(key);
    }
    
    public static void setProperty(String key, String value) {
        if (properties == null) {
            return;
        }
        
        try {
            // Key and value must be non-null; Properties.put throws NullPointerException for null,
            // and that is not caught here.
            properties.put(key, value);
            File f = new File(Environment.getExternalStorageDirectory() + "/truecolor/" + "data.properties");
            OutputStream os = new FileOutputStream(f);
            // Writes every cached key with an empty comment header. Write errors are swallowed, so
            // the cache can then differ from the file.
            properties.store(os, "");
            os.close();
        }
        catch (FileNotFoundException ignored) { }
        catch (IOException ignored) {       }
    }
    
}

/*
 * Keeps results in two layers: a memory map with one entry per result class, and a file per
 * request key for LocalCache classes. processResponse must run before cacheResult on the same
 * thread, because the raw text passes between them through a ThreadLocal. Both getLocalCache hits
 * and cacheResult refresh the class's memory entry.
 */
package com.bravovio.web;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONType;
import com.bravovio.annotation.TypeHint;
import com.bravovio.util.AppConfig;
import com.bravovio.util.Md5Utils;
import com.bravovio.web.annotations.LocalCache;
import com.bravovio.web.annotations.MemoryCache;
import com.bravovio.xml.XmlMapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * The caches of {@link ApiClient}, driven by the annotations on the result class. The last result
 * of every class is kept in memory; with {@link MemoryCache} it is served again for invalid_time
 * seconds. With {@link LocalCache} the answer's text is kept in a file per request under
 * AppConfig.cacheDir and served again for refresh_time seconds. Paged lists are not kept, as
 * ApiClient.submit never asks for a page.
 */
public class WebCache {
    /** Class to {result, time in ms}. */
    private static final HashMap<Class<?>, Object[]> memory = new HashMap<Class<?>, Object[]>();
    /** The answer's text between processResponse and cacheResult, on the worker's thread. */
    private static final ThreadLocal<String> answer = new ThreadLocal<String>();

    /**
     * Returns the class's last result regardless of age or annotation; isMemoryCacheInvalid
     * decides whether it may be served.
     */
    public static Object getMemoryCache(Class<?> dataClass) {
        synchronized (memory) {
            Object[] entry = memory.get(dataClass);
            return entry == null ? null : entry[0];
        }
    }

    /**
     * Example: with invalid_time 60, an entry stored 61000 ms ago gives 61000 > 60000, so it is
     * invalid; at exactly 60000 ms it is still valid.
     */
    public static boolean isMemoryCacheInvalid(Class<?> dataClass) {
        MemoryCache config = dataClass == null ? null : dataClass.getAnnotation(MemoryCache.class);
        synchronized (memory) {
            Object[] entry = memory.get(dataClass);
            return config == null || entry == null
                    || System.currentTimeMillis() - (Long) entry[1] > config.invalid_time() * 1000L;
        }
    }

    /**
     * No page state is kept, so this always answers -1, and hasMoreData always answers false.
     */
    public static int getNextPage(Class<?> dataClass, String uriKey) {
        return -1;
    }

    public static boolean hasMoreData(Class<?> dataClass, String uriKey) {
        return false;
    }

    public static Object getLocalCache(Class<?> dataClass, String uriKey) {
        File file = localFile(dataClass, uriKey);
        LocalCache config = dataClass == null ? null : dataClass.getAnnotation(LocalCache.class);
        // config is read only after localFile has proved the class carries LocalCache, so it is
        // not null by then. Age comes from the file's modification time: with refresh_time 300, a
        // file written 301 s ago is a miss.
        if (file == null || !file.isFile()
                || System.currentTimeMillis() - file.lastModified() > config.refresh_time() * 1000L) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // JSONType classes parse as JSON and TypeHint classes as XML. A class with neither
            // yields null, which counts as a miss.
            Object result = dataClass.isAnnotationPresent(JSONType.class) ? JSON.parseObject(text, dataClass)
                    : dataClass.isAnnotationPresent(TypeHint.class) ? XmlMapper.parse(text, dataClass) : null;
            // A hit also restamps the memory entry, restarting its invalid_time window.
            return result == null ? null : remember(dataClass, result);
        } catch (Exception e) {
            // An unreadable or unparsable file counts as a miss and is left in place.
            return null;
        }
    }

    public static void clearCache(Class<?> dataClass, String uriKey) {
        synchronized (memory) {
            // Memory is kept per class, so clearing one request also drops the memory result of
            // every other request of that class.
            memory.remove(dataClass);
        }
        File file = localFile(dataClass, uriKey);
        if (file != null) {
            file.delete();
        }
    }

    public static void processResponse(Class<?> dataClass, String body) {
        // Only stores the text for cacheResult on this thread; dataClass is not used.
        answer.set(body);
    }

    public static Object cacheResult(Class<?> dataClass, String uriKey, Object result) {
        File file = localFile(dataClass, uriKey);
        String text = answer.get();
        // The text is removed at once, so a later request on the same thread cannot write it under
        // its own key.
        answer.remove();
        // The text is written only for LocalCache classes after processResponse ran on this
        // thread, creating the directory when missing. A failed write deletes the partial file,
        // and the result is remembered in memory either way.
        if (file != null && text != null && (file.getParentFile().isDirectory() || file.getParentFile().mkdirs())) {
            try {
                Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                file.delete();
            }
        }
        return remember(dataClass, result);
    }

    private static Object remember(Class<?> dataClass, Object result) {
        synchronized (memory) {
            memory.put(dataClass, new Object[] {result, System.currentTimeMillis()});
        }
        return result;
    }

    /** The file of a LocalCache class's request, or null for other classes or before AppConfig.init. */
    private static File localFile(Class<?> dataClass, String uriKey) {
        if (dataClass == null || uriKey == null || AppConfig.cacheDir == null
                || !dataClass.isAnnotationPresent(LocalCache.class)) {
            return null;
        }
        // The MD5 of the key gives a fixed-length file name. cacheDir is joined as text, so it
        // must end with a separator.
        return new File(AppConfig.cacheDir + "web/" + Md5Utils.md5(uriKey));
    }
}

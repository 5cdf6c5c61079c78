// Stand-in for the OneWay SDK's file helpers.
package mobi.oneway.sdk.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {
    public static File child(File dir, String name) {
        return new File(dir, name);
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean delete(File file) {
        return file != null && file.delete();
    }

    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    /** The named folder in the external cache, else in the internal one; null if neither can be made. */
    public static File resolveBestCacheDir(Context context, String name) {
        for (File base : new File[] {context.getExternalCacheDir(), context.getCacheDir()}) {
            File dir = base == null ? null : new File(base, name);
            if (dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) return dir;
        }
        return null;
    }

    /** The app's external files folder of the type (null: its root), else its internal files folder. */
    public static File getDir(Context context, String type) {
        if (context == null) return null;
        File dir = context.getExternalFilesDir(type);
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getAppDirectory(Context context, String type) {
        return getDir(context, type);
    }

    public static String readText(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }
}

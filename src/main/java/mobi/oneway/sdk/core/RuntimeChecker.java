/*
 * Checks at startup whether the runtime can host the SDK. It looks up the web bridge class by
 * reflection and confirms that both of its entry methods carry @JavascriptInterface. It confirms
 * that SdkConfig supplies a cache directory, and it logs when the app lacks write-external-storage
 * permission.
 */
package mobi.oneway.sdk.core;

import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import mobi.oneway.sdk.util.PermissionUtil;
import mobi.oneway.sdk.util.SdkLog;

public class RuntimeChecker {
    /**
     * The storage permission only logs; the bridge and cache-directory checks decide the result.
     */
    public static boolean checkAll() {
        checkStoragePermission();
        // Because && short-circuits, a failed bridge check means the cache directory is never
        // checked or logged.
        return checkJsBridge() && checkCacheDir();
    }

    private static boolean checkJsBridge() {
        try {
            // The class and method names must match the bridge exactly, because they are looked up
            // reflectively; renaming either fails this check.
            Class<?> adapterClass = Class.forName("mobi.oneway.sdk.e.h");
            Method handleInvocation = adapterClass.getMethod("handleInvocation", String.class);
            // getMethod finds only public methods whose parameter types match these String types
            // exactly; any mismatch throws NoSuchMethodException, which makes the check fail.
            Method handleCallback = adapterClass.getMethod("handleCallback", String.class, String.class, String.class);
            if (!hasJavascriptInterface(handleInvocation) || !hasJavascriptInterface(handleCallback)) {
                SdkLog.e("check Oneway Sdk JsRuntime fail: missing @JavascriptInterface annotations in Oneway Sdk web bridge");
                return false;
            }
            SdkLog.d("check Oneway Sdk JsRuntime  OK");
            return true;
        } catch (ClassNotFoundException e) {
            SdkLog.e("Check Oneway Sdk JsRuntime fail.", e);
            return false;
        } catch (NoSuchMethodException e) {
            SdkLog.e("check Oneway Sdk JsRuntime fail.", e);
            return false;
        } catch (Exception e) {
            SdkLog.e("check Oneway Sdk JsRuntime fail.", e);
            return true;
        }
    }

    private static boolean checkCacheDir() {
        // A null cache directory is the only failing case; any non-null value passes.
        if (SdkConfig.getCacheDir() == null) {
            SdkLog.e("check Oneway Sdk cache dir fail: no working cache directory available");
            return false;
        }
        SdkLog.d("check Oneway Sdk cache dir OK");
        return true;
    }

    private static boolean hasJavascriptInterface(Method m) {
        // Below API 17 the annotation is not required, so the check always passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return true;
        }
        // Only annotations retained at runtime are visible here, and JavascriptInterface is
        // declared with runtime retention, so it can be found this way.
        Annotation[] annotations = m.getAnnotations();
        if (annotations == null) {
            return false;
        }
        for (Annotation a : annotations) {
            if (a instanceof JavascriptInterface) {
                return true;
            }
        }
        return false;
    }

    private static void checkStoragePermission() {
        if (!PermissionUtil.hasWriteExternalStorage()) {
            SdkLog.d("App has no permission: android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}

// Stand-in for the OneWay SDK's permission check.
package mobi.oneway.sdk.util;

import android.Manifest;
import android.content.pm.PackageManager;

import mobi.oneway.sdk.core.SdkContext;

public class PermissionUtil {
    public static boolean hasWriteExternalStorage() {
        return SdkContext.getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}

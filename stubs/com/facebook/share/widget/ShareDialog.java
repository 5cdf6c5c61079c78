// Stand-in for the Facebook SDK's ShareDialog: shows links (see StandInDialog).
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog extends StandInDialog<ShareLinkContent> {
    public ShareDialog(Activity activity) {
        super(activity, 0xFB02);
    }

    public static boolean canShow(Class<?> contentType) {
        // Ignores the device, which the SDK checks.
        return contentType == ShareLinkContent.class;
    }
}

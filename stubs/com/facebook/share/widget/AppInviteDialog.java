// Stand-in for the Facebook SDK's AppInviteDialog: shows app invitations (see StandInDialog).
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog extends StandInDialog<AppInviteContent> {
    public AppInviteDialog(Activity activity) {
        super(activity, 0xFB03);
    }

    public static boolean canShow() {
        // Always true; the SDK checks the device.
        return true;
    }
}

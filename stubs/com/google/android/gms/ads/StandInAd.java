// Stand-in for Google Mobile Ads (pre-20 API): how the stand-in ads load and show. An ad loads,
// on the main thread, for any ad unit id and fails as an invalid request without one; a shown ad
// is a dialog, and closing it closes the ad.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public final class StandInAd {
    public interface Load {
        void done(int errorCode);
    }

    private StandInAd() {
    }

    /** Reports the load of the unit later on the main thread; errorCode -1 means loaded. */
    public static void load(final String unitId, final Load load) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                load.done(TextUtils.isEmpty(unitId) ? AdRequest.ERROR_CODE_INVALID_REQUEST : -1);
            }
        });
    }

    /** Shows the unit's ad as a dialog; onClose runs when it is closed. */
    public static void show(Context context, String unitId, final Runnable onClose) {
        TextView view = new TextView(context);
        view.setText("Ad " + unitId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x3f, 0x51, 0xb5));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onClose.run();
            }
        });
        dialog.show();
    }
}

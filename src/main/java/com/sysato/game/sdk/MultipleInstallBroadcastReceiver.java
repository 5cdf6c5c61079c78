/*
 * Receives the Play Store install-referrer broadcast, reads its "referrer" extra and passes the
 * same value to AppConfig and TrackingAgent. Broadcasts with any other action are ignored.
 */
package com.sysato.game.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bravovio.tracking.TrackingAgent;
import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;

public class MultipleInstallBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = MultipleInstallBroadcastReceiver.class.getSimpleName();

    public MultipleInstallBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {

            context.getPackageManager().queryBroadcastReceivers(new Intent("com.android.vending.INSTALL_REFERRER"), 0);
            String referrer = "";
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Bundle.getString returns null when the key is absent, so referrer can be null
                // here. It keeps its starting value only when the intent has no extras at all.
                referrer = extras.getString("referrer");
            }
            // PreferenceUtils is initialised with this context before the referrer is passed on.
            PreferenceUtils.init(context);
            AppConfig.setReferrer(referrer);
            TrackingAgent.setReferrer(referrer);
            Log.e(TAG, "onReceive: referrer=" + referrer);
        }
    }
}

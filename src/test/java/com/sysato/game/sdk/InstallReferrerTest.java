/*
 * Sends the install-referrer broadcast with PreferenceUtils' context cleared, as happens before
 * the SDK starts. It checks that the referrer is stored both in preferences and in
 * AppConfig.referrer.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: the install-referrer broadcast, which may come before the game starts the SDK. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @Test
    public void theReferrerIsStoredBeforeTheSdkStarts() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setContext(null);
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=shop"));
        // The broadcast is delivered on the main looper, so the looper is run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=shop", PreferenceUtils.getString(app, "pref_referrer", null));
        assertEquals("utm_source=shop", AppConfig.referrer);
    }
}

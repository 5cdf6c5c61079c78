/*
 * Drives the AdMob, AdMob rewarded and Vungle generators from AdConfigure through banner,
 * interstitial and native ads on a Robolectric Activity. Each check asserts the exact event
 * sequence the ad reports. Interstitials share assertShownAndClosed, which loads and shows the ad,
 * closes any dialog through its Close button, and checks receive, show and dismiss in order. The
 * native ad's parsed params and its view binding are checked on a hand-built NativeAdViewHolder.
 */
package com.bravovio.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J22: the AdMob and Vungle wrappers, made by AdConfigure's factories, report their events. */
@RunWith(RobolectricTestRunner.class)
public class VendorWrappersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void vendorsLoadShowAndReport() {
        AdGenerator admob = AdConfigure.getAdGenerator(AdConfigure.AD_VENDOR_ADMOB);
        AdTesting.Events bannerEvents = new AdTesting.Events();
        AdAdapter banner = admob.createAdView(AdConfigure.AD_TYPE_BANNER, "unit-banner", null, activity, null, bannerEvents);
        // Loading completes through the main looper, so it is idled before checking that a single
        // receive event with vendor code 1 arrived.
        idle();
        assertNotNull(banner.mAdView);
        assertEquals(Arrays.asList("receive 1"), bannerEvents.list);

        assertShownAndClosed(admob, "unit-interstitial", 1);
        // Each generator tags every event with its own vendor code: 1, 34 and 23 here.
        assertShownAndClosed(AdConfigure.getAdGenerator(AdConfigure.AD_VENDOR_ADMOB_REWARD), "unit-rewarded", 34);
        assertShownAndClosed(AdConfigure.getAdGenerator(AdConfigure.AD_VENDOR_VUNGLE), "vungle-app", 23);

        // One-element arrays let the anonymous listener reach the adapter, which is assigned only
        // after createAdView returns, and hand back what it read.
        final AdAdapter[] nativeAd = new AdAdapter[1];
        final NativeAdParams[] received = new NativeAdParams[1];
        nativeAd[0] = admob.createAdView(AdConfigure.AD_TYPE_NATIVE, "4,unit-native", null, activity, null,
                new AdTesting.Events() {
                    // Overriding onReceiveAd replaces the recording, so this listener stores no
                    // receive event.
                    @Override
                    public void onReceiveAd(int vendor) {
                        received[0] = nativeAd[0].getAdNativeInfo();
                    }
                });
        idle();
        assertEquals("unit-native", received[0].title);
        // The key "4,unit-native" splits at the comma: 4 becomes the position, and unit-native
        // comes back as the title.
        assertEquals(4, received[0].position);
        NativeAdViewHolder holder = new NativeAdViewHolder();
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(holder.titleView = new TextView(activity));
        layout.addView(holder.textView = new TextView(activity));
        layout.addView(holder.buttonView = new Button(activity));
        layout.addView(holder.iconView = new ImageView(activity));
        holder.layout = layout;
        nativeAd[0].parseAdNativeView(holder);
        // parseAdNativeView puts the supplied layout into holder.adView as its first child and
        // fills the title, button and icon views.
        assertSame(layout, ((ViewGroup) holder.adView).getChildAt(0));
        assertEquals("unit-native", holder.titleView.getText().toString());
        assertEquals("Open", holder.buttonView.getText().toString());
        assertNotNull(holder.iconView.getDrawable());
    }

    private void assertShownAndClosed(AdGenerator generator, String unit, int vendor) {
        AdTesting.Events events = new AdTesting.Events();
        AdAdapter ad = generator.createAdView(AdConfigure.AD_TYPE_INTERSTITIAL, unit, null, activity, null, events);
        idle();
        assertTrue(ad.isAvailable());
        assertTrue(ad.show());
        Dialog screen = ShadowDialog.getLatestDialog();
        // Only a showing dialog is searched; an ad shown without one goes straight to the event
        // check.
        if (screen != null && screen.isShowing()) {
            clickClose(screen.getWindow().getDecorView());
        }
        idle();
        assertEquals(Arrays.asList("receive " + vendor, "show " + vendor, "dismiss " + vendor), events.list);
    }

    private static void clickClose(View view) {
        // Clicks every Button labelled Close anywhere in the tree, depth first, and still searches
        // its children afterwards.
        if (view instanceof Button && ((Button) view).getText().toString().equals("Close")) {
            view.performClick();
        }
        // The instanceof test ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickClose(((ViewGroup) view).getChildAt(i));
        }
    }

    private void idle() {
        shadowOf(activity.getMainLooper()).idle();
    }
}

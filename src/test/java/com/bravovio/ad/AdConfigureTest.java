/*
 * Feeds AdConfigure a fixed sites JSON with a 60-second splash interval, three splash vendors and
 * one native vendor. It then checks the random vendor choice and the interval check. setSites runs
 * before each test, so both tests start from the same sites.
 */
package com.bravovio.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bravovio.ad.modules.ApiSitesResult;
import com.bravovio.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** J20: the vendor chosen by weight, exclusions and orientation, and the frequency cap. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigureTest {
    /**
     * Splash weights are 1, 3 and 50; only admob declares landscape support, and the native key
     * keeps its comma.
     */
    private static final String SITES = "{\"intervals\":{\"splash\":60},\"vendors\":{\"splash\":["
            + "{\"vendor\":\"1kxun\",\"key\":\"a\",\"weight\":1,\"is_portrait_support\":true},"
            + "{\"vendor\":\"admob\",\"key\":\"b\",\"weight\":3,\"is_portrait_support\":true,\"is_landscape_support\":true},"
            + "{\"vendor\":\"adinmobi\",\"key\":\"c\",\"weight\":50,\"is_portrait_support\":true}],"
            + "\"native\":[{\"vendor\":\"admob\",\"key\":\"3,n\",\"weight\":1}]}}";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setSites() {
        AdConfigure.setApplicationContext(context);
        AdConfigure.setAdSites(null, new ApiSitesResult(SITES));
    }

    @Test
    public void vendorFollowsWeightsExclusionsAndOrientation() {
        int admob = 0;
        // 4000 draws: with adinmobi never eligible, admob's expected share is 3 / (1 + 3), so 3000
        // draws, and 2700 to 3300 allows ten percent either way.
        for (int i = 0; i < 4000; i++) {
            String vendor = AdConfigure.getRandomVendor(AdConfigure.AD_TYPE_SPLASH, null).vendor;
            assertNotEquals("a vendor with no factory is never chosen", "adinmobi", vendor);
            if (vendor.equals("admob")) admob++;
        }
        assertTrue("admob weighs 3 of 4: " + admob, admob > 2700 && admob < 3300);
        // Excluding admob leaves only 1kxun; excluding both leaves no eligible vendor, so the
        // result is null.
        assertEquals("1kxun", AdConfigure.getRandomVendor(AdConfigure.AD_TYPE_SPLASH, Arrays.asList("admob")).vendor);
        assertNull(AdConfigure.getRandomVendor(AdConfigure.AD_TYPE_SPLASH, Arrays.asList("admob", "1kxun")));
        // Landscape-only narrows the choice to admob, the one vendor with is_landscape_support.
        assertEquals("admob", AdConfigure.getRandomVendor(AdConfigure.AD_TYPE_SPLASH, null,
                AdConfigure.OPTION_LANDSCAPE_ONLY).vendor);
        assertEquals("3,n", AdConfigure.getRandomVendor(AdConfigure.AD_TYPE_NATIVE, null).key);
    }

    @Test
    public void frequencyCapHoldsTheNextAdUntilItsIntervalPasses() {
        // Nothing has been recorded for splash yet, so the check passes.
        assertTrue(AdConfigure.checkInterval(context, null, AdConfigure.AD_TYPE_SPLASH));
        AdConfigure.setLastTime(context, null, AdConfigure.AD_TYPE_SPLASH);
        assertFalse(AdConfigure.checkInterval(context, null, AdConfigure.AD_TYPE_SPLASH));
        // Backdates the stored time, in seconds, to 61 seconds ago, just past the 60-second
        // interval.
        PreferenceUtils.putInt(context, "last_splash_time", (int) (System.currentTimeMillis() / 1000) - 61);
        assertTrue(AdConfigure.checkInterval(context, null, AdConfigure.AD_TYPE_SPLASH));
    }
}

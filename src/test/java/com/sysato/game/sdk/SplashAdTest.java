/*
 * Follows the splash ad through SysatoUtils against a StandInServer. The app key given to
 * authorization selects the ad id whose sites are fetched. Three splash requests then check that a
 * shown ad holds the screen until its 5 s are up, that a second request within the interval closes
 * at once, and that with no ad served the screen closes on its 3 s timer. The looper clock is
 * moved by hand, so each timer is checked to the step.
 */
package com.sysato.game.sdk;

import static com.bravovio.ad.AdTesting.requests;
import static com.bravovio.ad.AdTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bravovio.ad.AdConfigure;
import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.sysato.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J12 and the ad id of J1: the splash ad as the game asks for it through SysatoUtils. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    @Test
    public void splashShowsUntilDismissedIsCappedAndTimesOutWithoutAnAd() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            // Clears the ad sites, so the waitFor below sees only the sites fetched here.
            AdConfigure.setAdSites(null, null);
            // An app key of its own for the ad id: a request of an earlier test's game, cut off when
            // that test ended, stays listed in flight in ApiClient and would take this test's answer.
            // AppConfig is set up first, so that later tests keep the manifest's key.
            AppConfig.init(game);
            SysatoUtils.authorization(game, "splash-app-key");
            SysatoUtils.onCreate(game);
            waitFor(() -> AdConfigure.getAdSites(null) != null);
            // The sites request must carry the app key with the ad- prefix as its key parameter.
            assertEquals("the sites of the app key's ad id", "ad-splash-app-key", server.requests().stream()
                    .filter(r -> r.path.equals("/api/sites")).findFirst().get().param("key"));

            QxSplashActivity splash = showSplash(game);
            // A show-track request marks the ad as shown.
            waitFor(() -> requests(server, "/api/splashes/show_track") == 1);
            // 4 s is past the 3 s timer, yet the shown ad must keep the screen open.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertFalse("the shown ad stops the 3 s timer", splash.isFinishing());
            // Another 2 s makes 6 s, past the ad's 5 s.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue("the ad is dismissed after its 5 s", splash.isFinishing());

            assertTrue("a second ad waits for the interval", showSplash(game).isFinishing());

            // Moves the stored last-shown time, kept in seconds, 61 s back, so the next splash is
            // let through.
            PreferenceUtils.putInt(game, "last_splash_time", (int) (System.currentTimeMillis() / 1000) - 61);
            QxSplashActivity third = showSplash(game);
            // Two splash requests in all: the refused second splash made none.
            waitFor(() -> requests(server, "/api/splashes") == 2);
            // The real-time pause lets the server's answer arrive before the clock moves.
            Thread.sleep(300);
            // 2.9 s and then 3.1 s bracket the 3 s timer.
            ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
            assertFalse(third.isFinishing());
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertTrue("no splash served: closed after 3 s", third.isFinishing());
        } finally {
            server.stop();
        }
    }

    private static QxSplashActivity showSplash(Activity game) {
        // showQxSplash only starts the activity; it is built here from the started intent, and
        // idling runs the work it posted.
        SysatoUtils.showQxSplash(game, 0);
        QxSplashActivity splash = Robolectric.buildActivity(QxSplashActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }
}

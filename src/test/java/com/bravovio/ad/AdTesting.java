/*
 * Helpers for Robolectric ad tests. waitFor polls a condition while draining the main looper, and
 * requests counts the StandInServer's recorded requests for one path. Events records each
 * AdListener call as text so tests can compare whole sequences.
 */
package com.bravovio.ad;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysato.standin.StandInServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** What the ad tests share: waiting on the stand-in, and a listener that keeps its events. */
public final class AdTesting {
    private AdTesting() {
    }

    /** Runs the main looper until the condition holds (a minute at most), while the requests go out. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        // Polls every 20 ms; idling runs whatever has been posted to the main looper in the
        // meantime, such as ad callbacks.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-checks after the loop, so a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    public static long requests(StandInServer server, String path) {
        // Counts only requests whose path equals the given one exactly.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** Keeps each event as "name vendor". */
    public static class Events implements AdListener {
        /**
         * CopyOnWriteArrayList lets listener calls on other threads add entries while the test
         * thread reads or compares the list.
         */
        public final List<String> list = new CopyOnWriteArrayList<>();

        @Override
        public void onAdShow(int vendor) {
            list.add("show " + vendor);
        }

        @Override
        public void onAdDismiss(int vendor) {
            list.add("dismiss " + vendor);
        }

        @Override
        public void onReceiveAd(int vendor) {
            list.add("receive " + vendor);
        }

        @Override
        public void onReceiveAdFailed(int vendor, int error) {
            // The error code is dropped, so assertions see only "failed" and the vendor.
            list.add("failed " + vendor);
        }

        @Override
        public void onAdClick(int vendor) {
            list.add("click " + vendor);
        }

        @Override
        public void onAdAction(String className) {
            list.add("action " + className);
        }
    }
}

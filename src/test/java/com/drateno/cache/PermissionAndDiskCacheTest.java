package com.drateno.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.drateno.advert.open.Yodo1Advert;
import com.drateno.advert.permission.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** J27: the phone-state permission request, and the disk cache's store, return, expiry and eviction. */
@RunWith(RobolectricTestRunner.class)
public class PermissionAndDiskCacheTest {

    @Test
    public void asksForPhoneStateOnlyWhileItIsNotGranted() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Yodo1Advert.onCreate(game);
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
                shadowOf(game).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity granted = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper.requestPermissions(granted);
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void storesReturnsExpiresAndEvictsTheLeastRecentlyUsed() throws Exception {
        DiskCache cache = DiskCache.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        cache.putString("fresh", String.format("%013d-60 news", now));
        cache.putString("stale", String.format("%013d-60 old news", now - 61_000));
        assertEquals("news", cache.getString("fresh"));
        assertNull(cache.getString("stale"));

        DiskCache small = DiskCache.openInstance(new File(RuntimeEnvironment.getApplication().getCacheDir(), "small"), 10, 100);
        Thread.sleep(100); // the cache counts what its directory holds on a thread of its own
        small.putString("a", "12345");
        small.putString("a", "12345"); // counted once
        assertNull(small.getString("missing"));
        small.putString("b", "123");
        Thread.sleep(5);
        assertEquals("12345", small.getString("a"));
        Thread.sleep(5);
        small.putString("c", "1234"); // over 10 bytes: the least recently used goes
        assertEquals("12345", small.getString("a"));
        assertNull(small.getString("b"));
        assertEquals("1234", small.getString("c"));
    }
}

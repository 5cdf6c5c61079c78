/*
 * Calls the web app's native ports through WebApp.call and checks their replies and their effects
 * on the ad activity. The ports covered are Kit's codecs and file reading, Intent's page dialog,
 * store, app launch and APK download, and Resolve and Network. A reply is a JSON array with the
 * status first and the value at index 1. setUp configures the SDK from one activity before the
 * AdShowActivity is built, and started intents are read from that ad activity in the order they
 * were started.
 */
package mobi.oneway.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.Button;


import mobi.oneway.sdk.bridge.CustomWebView;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.views.WebViewDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OnewayPortsTest {
    /**
     * KEY and IV go unchanged to Kit's ea and da calls, and GAME is the package named for the
     * store page.
     */
    private static final String KEY = "0123456789abcdef", IV = "fedcba9876543210", GAME = "com.sysato.example.game";
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();
    private Activity ad;

    @Before
    public void setUp() throws Exception {
        // The SDK is configured from a separate plain activity before the ad activity is built.
        WebApp.config(Robolectric.buildActivity(Activity.class).setup().get());
        ad = Robolectric.buildActivity(AdShowActivity.class).setup().get();
    }

    @Test
    public void kitCodecsAndFiles() throws Exception {
        // ea and da must round-trip: whatever ea returns, other than the string error, da turns
        // back into hello with the same key and IV.
        String sealed = WebApp.call("port.Kit", "ea", "hello", KEY, IV).getString(1);
        assertNotEquals("error", sealed);
        assertEquals("hello", WebApp.call("port.Kit", "da", sealed, KEY, IV).getString(1));
        // eb and db are inverses; the asserted strings show a space becoming a plus sign and an
        // ampersand becoming %26.
        assertEquals("a+b%26c", WebApp.call("port.Kit", "eb", "a b&c").getString(1));
        assertEquals("a b&c", WebApp.call("port.Kit", "db", "a+b%26c").getString(1));
        assertTrue(WebApp.call("port.Kit", "readFile", SdkConfig.getWebAppPath()).getString(1).contains("OneWay web app"));
        File notes = new File(ad.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "the game's notes".getBytes());
        // readFile returns the web app's own file, but not the content of a file written to the
        // app's files directory.
        assertFalse(WebApp.call("port.Kit", "readFile", notes.getPath()).getString(1).contains("the game's notes"));
    }

    @Test
    public void intentOpensPageStoreAppAndApkDownload() throws Exception {
        String page = WebApp.BASE + "ad.html?placement=p";
        JSONObject launch = new JSONObject().put("uri", page).put("appStoreId", GAME);
        assertTrue(WebApp.call("port.Intent", "launch", launch).getBoolean(1));
        // launch shows the page in a WebViewDialog, whose CustomWebView, found in the dialog's
        // decor, must have loaded the exact URI.
        WebViewDialog dialog = (WebViewDialog) ShadowDialog.getLatestDialog();
        assertEquals(page, shadowOf(WebApp.findView(dialog.getWindow().getDecorView(), CustomWebView.class)).getLastLoadedUrl());
        Button cancel = WebApp.findView(dialog.getWindow().getDecorView(), Button.class);
        ((android.view.ViewGroup) cancel.getParent()).getChildAt(1).performClick();
        // Clicking the second child beside the cancel button starts the store intent, read as the
        // next activity the ad activity started.
        Intent store = shadowOf(ad).getNextStartedActivity();
        assertEquals("market://details?id=" + GAME, store.getDataString());
        assertEquals("com.android.vending", store.getComponent().getPackageName());

        // The app named in the call starts, not the one of the store page; none without a main activity.
        String other = "com.sysato.example.other";
        PackageInfo info = new PackageInfo();
        info.packageName = other;
        shadowOf(ad.getPackageManager()).installPackage(info);
        // Installing the package alone is not enough: with no activity resolving for ACTION_MAIN
        // in it, launchApp returns false and starts nothing.
        assertFalse(WebApp.call("port.Intent", "launchApp", other, "", "").getBoolean(1));
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = other;
        main.activityInfo.name = other + ".Main";
        // Once a main activity resolves for the package, launchApp succeeds and starts that class.
        shadowOf(ad.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).setPackage(other), main);
        assertTrue(WebApp.call("port.Intent", "launchApp", other, "", "").getBoolean(1));
        assertEquals(other + ".Main", shadowOf(ad).getNextStartedActivity().getComponent().getClassName());

        // The request carries the session and campaign ids that come back in the web app's
        // download-start event.
        JSONObject apk = new JSONObject().put("apkUrl", WebApp.BASE + "game.apk").put("apkFileName", "game.apk")
                .put("sessionId", "s1").put("campaignId", "c1").put("isNeedConfirm", false);
        assertTrue(WebApp.call("port.Intent", "launchDownloader", apk).getBoolean(1));
        // launchDownloader shows a toast and opens the system downloads screen.
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(ad).getNextStartedActivity().getAction());
        WebApp.script("\"DOWNLOAD_APK_START\",[\"s1\",\"c1\"");
        DownloadManager downloads = (DownloadManager) ad.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first request queued in Robolectric's DownloadManager has id 0, and the completion
        // broadcast below names that same id.
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(WebApp.BASE + "game.apk", shadowOf(request).getUri().toString());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // extra_download_id is the value of DownloadManager.EXTRA_DOWNLOAD_ID. The status is set
        // before the broadcast, and the looper is idled after it, before the install intent is
        // read.
        ad.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra("extra_download_id", 0L));
        WebApp.idle();
        Intent install = shadowOf(ad).getNextStartedActivity();
        // The install intent must point at the download's destination with the APK MIME type.
        assertEquals(shadowOf(request).getDestination(), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void resolveAndNetwork() throws Exception {
        // resolve answers OK with the request id at once, and the address arrives later as a
        // COMPLETE event to the web app.
        assertEquals("[\"OK\",[\"r1\"]]", WebApp.call("port.Resolve", "resolve", "r1", "localhost").toString());
        WebApp.script("[\"RESOLVE\",\"COMPLETE\",[\"r1\",\"localhost\",\"127.0.0.1\"]]");
        // A host such as ab is rejected in the reply itself as INVALID_HOST, and a FAILED event is
        // still sent for it.
        assertEquals("[\"ERROR\",\"INVALID_HOST\",[\"r2\"]]", WebApp.call("port.Resolve", "resolve", "r2", "ab").toString());
        WebApp.script("\"FAILED\",[\"r2\",\"ab\",\"INVALID_HOST\"");
        JSONArray type = WebApp.call("port.Network", "getNetworkType");
        assertEquals("OK", type.getString(0));
        // Only that some network type is reported is checked, not which one.
        assertFalse(type.getString(1).isEmpty());
    }
}

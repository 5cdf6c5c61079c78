/*
 * Runs payment and product query through SysatoUtils against sdk.server, launching SysatoActivity
 * as the game would and hearing the callbacks through sdk.listener. signIn registers an account,
 * logs in and closes the login screen, since pay and query need a signed-in game. PayAnswers
 * exposes the orders the server received and can mark one paid. uploads inflates recorded request
 * bodies to find analytics tracks.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.bravovio.util.PreferenceUtils;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.PayAnswers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.zip.InflaterInputStream;

/** Pay (J6) and query (J7) as the game calls them through SysatoUtils, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
// The SDK's clock reads follow the looper's clock, so its 30 s pass without sleeping.
@Config(instrumentedPackages = "com.sysato.game.sdk")
public class PayJobsTest {
    @Rule
    public final SdkGame sdk = new SdkGame();

    @Before
    public void start() {
        // AppsFlyerLib.events is static and would otherwise keep tracks from earlier tests,
        // breaking the count of one purchase.
        AppsFlyerLib.events.clear();
    }

    private void signIn() throws Exception {
        AccountAnswers.Store store = AccountAnswers.store();
        SysatoUtils.setToken(sdk.app, store.issueToken(store.add("ann@example.org", "Ann", "secret")));
        SysatoUtils.login(sdk.game, sdk.listener(OnLoginListener.class));
        ActivityController<SysatoActivity> screen = sdk.launch(SysatoActivity.class);
        // The login screen must report success first; it is then torn down so each payment
        // launches a fresh SysatoActivity.
        assertTrue(sdk.awaitCall().startsWith("onLoginSuccess"));
        screen.pause().stop().destroy();
    }

    private long uploads(String path, String text) {
        return sdk.server.requests().stream().filter(r -> r.path.equals(path)).filter(r -> {
            try {
                // Bodies are deflate-compressed, so each is inflated before the text is searched;
                // a body that fails to inflate is not counted.
                return new String(new InflaterInputStream(new ByteArrayInputStream(r.body)).readAllBytes()).contains(text);
            } catch (java.io.IOException e) {
                return false;
            }
        }).count();
    }

    @Test
    public void payOpensTheTradePageAndSucceedsOnceTheOrderIsPaid() throws Exception {
        signIn();
        SysatoUtils.pay(sdk.game, 2, "level-3", "https://game.example/paid", sdk.listener(OnPayListener.class));
        ActivityController<SysatoActivity> screen = sdk.launch(SysatoActivity.class);
        sdk.await(() -> PayAnswers.orders().size() == 1);
        PayAnswers.Order order = PayAnswers.orders().get(0);
        // Item 2 arrives as the product name and price that the query test reads for it, while the
        // extra data and callback address pass through unchanged.
        assertEquals("550 Gems", order.params.get("product_name"));
        assertEquals("4.99", order.params.get("amount"));
        assertEquals("level-3", order.params.get("extra_data"));
        assertEquals("https://game.example/paid", order.params.get("callback_url"));
        // Once the order is created its check code is stored in preferences, and the trade page
        // opened afterwards ends with it.
        sdk.await(() -> order.checkCode.equals(PreferenceUtils.getString(sdk.app, "app_pay_check_code", null)));
        Intent page = shadowOf(sdk.app).getNextStartedActivity();
        // Other activities may have started first, so intents are skipped until the ACTION_VIEW
        // one.
        while (page != null && !Intent.ACTION_VIEW.equals(page.getAction())) {
            page = shadowOf(sdk.app).getNextStartedActivity();
        }
        assertTrue(page.getDataString().endsWith(order.checkCode));

        // Unpaid, the order is polled and the game hears nothing; paid, it succeeds.
        sdk.await(() -> sdk.server.requests().stream().filter(r -> r.path.equals("/api/orders/check")).count() >= 3);
        assertEquals(sdk.seen, sdk.calls.size());
        PayAnswers.markPaid(order.checkCode);
        assertEquals("onPaySuccess[2, level-3]", sdk.awaitCall());
        // Success finishes the pay activity.
        assertTrue(screen.get().isFinishing());

        // One purchase track, to AppsFlyer and to the program's analytics.
        assertEquals(1, AppsFlyerLib.events.size());
        assertEquals("af_purchase", AppsFlyerLib.events.get(0)[0]);
        Map<?, ?> values = (Map<?, ?>) AppsFlyerLib.events.get(0)[1];
        assertEquals(2, values.get("af_content_id"));
        assertEquals("4.99", values.get("af_revenue"));
        // The purchase is also uploaded to the track route, and exactly one body holds
        // app_payment_source.
        sdk.await(() -> uploads("/api/track/uploadSuspensionWindow", "app_payment_source") == 1);
    }

    @Test
    public void queryGivesTheProductsOfTheAppKey() throws Exception {
        signIn();
        SysatoUtils.query(sdk.game, sdk.listener(OnQueryListener.class));
        sdk.launch(SysatoActivity.class);
        assertTrue(sdk.awaitCall().startsWith("onQuerySuccess"));
        // lastArgs holds the arguments of the callback just awaited; the second product has item
        // id 2.
        PayItem[] items = (PayItem[]) sdk.lastArgs[0];
        assertEquals(2, items.length);
        assertEquals(2, items[1].item_id);
        assertEquals("550 Gems", items[1].name);
        assertEquals("4.99", items[1].price);
        assertEquals("USD", items[1].currencyCode);
    }

    @Test
    public void signedOutCancelledAndUnpaidPaymentsFail() throws Exception {
        SysatoUtils.pay(sdk.game, 1, "d", null, sdk.listener(OnPayListener.class));
        // Without a token, pay fails at once asking to log in, and query fails with error code
        // 1004.
        assertEquals("onPayFailed[1, d, Please log in first]", sdk.awaitCall());
        SysatoUtils.query(sdk.game, sdk.listener(OnQueryListener.class));
        assertEquals("onQueryFailed[errorCode=1004]", sdk.awaitCall());

        signIn();
        SysatoUtils.pay(sdk.game, 1, "d", null, sdk.listener(OnPayListener.class));
        ActivityController<SysatoActivity> screen = sdk.launch(SysatoActivity.class);
        // Cancelling the SDK's dialog reports the payment as cancelled.
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("onPayFailed[1, d, Payment cancelled]", sdk.awaitCall());
        screen.pause().stop().destroy();
        assertTrue(screen.get().isFinishing());

        // Unpaid for 30 s: the timeout dialog, then the failure.
        SysatoUtils.pay(sdk.game, 1, "d", null, sdk.listener(OnPayListener.class));
        sdk.launch(SysatoActivity.class);
        // The unpaid order times out on the looper's clock; the second argument bounds how long
        // the test waits for the AlertDialog.
        sdk.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment timed out", shadowOf(dialog).getMessage());
        assertEquals(sdk.seen, sdk.calls.size());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the timeout dialog reports the failure with pay status -1.
        assertEquals("onPayFailed[1, d, pay status:-1]", sdk.awaitCall());
    }
}

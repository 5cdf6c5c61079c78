package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.PayAnswers;
import com.sysato.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.InflaterInputStream;

/** Pay (J6) and query (J7) as the game calls them through SysatoUtils, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
// The SDK's clock reads follow the looper's clock, so its 30 s pass without sleeping.
@Config(instrumentedPackages = "com.sysato.game.sdk")
public class PayJobsTest {
    private StandInServer server;
    private Application app;
    private Activity game;
    /** Every listener call, as "method[arguments]", and the arguments of the last. */
    private final List<String> calls = new ArrayList<>();
    private Object[] lastArgs;
    private int seen;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setContext(app);
        AppConfig.setChannelId(null);
        AppsFlyerLib.events.clear();
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.toString(args));
            lastArgs = args;
            return null;
        }));
    }

    /** Runs the main looper, stepMs of its clock at a time, until done. */
    private void await(BooleanSupplier done, long stepMs) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS);
        }
        assertTrue(calls.toString(), done.getAsBoolean());
    }

    private String awaitCall() throws InterruptedException {
        await(() -> calls.size() > seen, 10);
        return calls.get(seen++);
    }

    /** Launches the screen that the SDK started last. */
    private ActivityController<SysatoActivity> launch() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SysatoActivity.class, intent).setup();
    }

    private void signIn() throws Exception {
        AccountAnswers.Store store = AccountAnswers.store();
        SysatoUtils.setToken(app, store.issueToken(store.add("ann@example.org", "Ann", "secret")));
        SysatoUtils.login(game, listener(OnLoginListener.class));
        ActivityController<SysatoActivity> screen = launch();
        assertTrue(awaitCall().startsWith("onLoginSuccess"));
        screen.pause().stop().destroy();
    }

    private long uploads(String path, String text) {
        return server.requests().stream().filter(r -> r.path.equals(path)).filter(r -> {
            try {
                return new String(new InflaterInputStream(new ByteArrayInputStream(r.body)).readAllBytes()).contains(text);
            } catch (java.io.IOException e) {
                return false;
            }
        }).count();
    }

    @Test
    public void payOpensTheTradePageAndSucceedsOnceTheOrderIsPaid() throws Exception {
        signIn();
        SysatoUtils.pay(game, 2, "level-3", "https://game.example/paid", listener(OnPayListener.class));
        ActivityController<SysatoActivity> screen = launch();
        await(() -> PayAnswers.orders().size() == 1, 10);
        PayAnswers.Order order = PayAnswers.orders().get(0);
        assertEquals("550 Gems", order.params.get("product_name"));
        assertEquals("4.99", order.params.get("amount"));
        assertEquals("level-3", order.params.get("extra_data"));
        assertEquals("https://game.example/paid", order.params.get("callback_url"));
        await(() -> order.checkCode.equals(PreferenceUtils.getString(app, "app_pay_check_code", null)), 10);
        Intent page = shadowOf(app).getNextStartedActivity();
        while (page != null && !Intent.ACTION_VIEW.equals(page.getAction())) {
            page = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(page.getDataString().endsWith(order.checkCode));

        // Unpaid, the order is polled and the game hears nothing; paid, it succeeds.
        await(() -> server.requests().stream().filter(r -> r.path.equals("/api/orders/check")).count() >= 3, 10);
        assertEquals(seen, calls.size());
        PayAnswers.markPaid(order.checkCode);
        assertEquals("onPaySuccess[2, level-3]", awaitCall());
        assertTrue(screen.get().isFinishing());

        // One purchase track, to AppsFlyer and to the program's analytics.
        assertEquals(1, AppsFlyerLib.events.size());
        assertEquals("af_purchase", AppsFlyerLib.events.get(0)[0]);
        Map<?, ?> values = (Map<?, ?>) AppsFlyerLib.events.get(0)[1];
        assertEquals(2, values.get("af_content_id"));
        assertEquals("4.99", values.get("af_revenue"));
        await(() -> uploads("/api/track/uploadSuspensionWindow", "app_payment_source") == 1, 10);
    }

    @Test
    public void queryGivesTheProductsOfTheAppKey() throws Exception {
        signIn();
        SysatoUtils.query(game, listener(OnQueryListener.class));
        launch();
        assertTrue(awaitCall().startsWith("onQuerySuccess"));
        PayItem[] items = (PayItem[]) lastArgs[0];
        assertEquals(2, items.length);
        assertEquals(2, items[1].item_id);
        assertEquals("550 Gems", items[1].name);
        assertEquals("4.99", items[1].price);
        assertEquals("USD", items[1].currencyCode);
    }

    @Test
    public void signedOutCancelledAndUnpaidPaymentsFail() throws Exception {
        SysatoUtils.pay(game, 1, "d", null, listener(OnPayListener.class));
        assertEquals("onPayFailed[1, d, Please log in first]", awaitCall());
        SysatoUtils.query(game, listener(OnQueryListener.class));
        assertEquals("onQueryFailed[errorCode=1004]", awaitCall());

        signIn();
        SysatoUtils.pay(game, 1, "d", null, listener(OnPayListener.class));
        ActivityController<SysatoActivity> screen = launch();
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("onPayFailed[1, d, Payment cancelled]", awaitCall());
        screen.pause().stop().destroy();
        assertTrue(screen.get().isFinishing());

        // Unpaid for 30 s: the timeout dialog, then the failure.
        SysatoUtils.pay(game, 1, "d", null, listener(OnPayListener.class));
        launch();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment timed out", shadowOf(dialog).getMessage());
        assertEquals(seen, calls.size());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("onPayFailed[1, d, pay status:-1]", awaitCall());
    }
}

package com.bravovio.payment;

import static com.bravovio.ad.AdTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.vending.billing.PlayBilling;
import com.bravovio.util.AppConfig;
import com.bravovio.web.HttpRequest;
import com.bravovio.web.WebCache;
import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.modules.ApiPaymentType;
import com.sysato.standin.PayAnswers;
import com.sysato.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** J6 on the Play channel: a purchase stays unpaid until a test's own setPaid, then its trade is taken. */
@RunWith(RobolectricTestRunner.class)
public class PlayChannelTest {
    @Test
    public void playPurchaseIsUnpaidUntilPaidThenTraded() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            AppConfig.init(game);
            PayAnswers.paymentTypes.put(AppConfig.packageName, "google");
            // The payment type that an earlier test kept in the local cache is not this one.
            WebCache.clearCache(ApiPaymentType.class, HttpRequest.get("http://portal.provider.example/api/payment/checkPaymentType")
                    .addQuery("package_name", AppConfig.packageName).getUriKey());
            List<String> events = new CopyOnWriteArrayList<>();
            PaymentListener listener = (PaymentListener) Proxy.newProxyInstance(PaymentListener.class.getClassLoader(),
                    new Class<?>[] {PaymentListener.class}, (proxy, method, args) -> {
                        // An argless call such as onLoading() records "onLoading " with a trailing
                        // space. A PayItem records its item_id, so onItem with item 2 records
                        // "onItem 2". Anything else records the argument itself.
                        Object arg = args == null ? "" : args[0] instanceof PayItem ? ((PayItem) args[0]).item_id : args[0];
                        events.add(method.getName() + " " + arg);
                        return null;
                    });
            // One-slot array, because the lambda can only write into an effectively final holder.
            PayChannel[] channel = new PayChannel[1];
            PaymentManager.obtainChannel(ready -> channel[0] = ready);
            waitFor(() -> channel[0] != null);
            assertTrue(channel[0] instanceof GooglePayment);

            channel[0].startPaymentWithItem(game, 2, "first", listener);
            waitFor(() -> events.size() == 2);
            PlayBilling.setPaid("gems_550");
            channel[0].startPaymentWithItem(game, 2, "second", listener);
            waitFor(() -> events.size() == 4);
            assertEquals(Arrays.asList("onLoading ", "onFailure pay status:unpaid", "onLoading ", "onItem 2"), events);
            assertEquals(1, PayAnswers.trades.size());
            assertTrue(PayAnswers.trades.get(0).contains("\"developerPayload\":\"second\""));
        } finally {
            // Cleared in finally so the google payment type never leaks into a later test, even
            // when an assertion fails.
            PayAnswers.paymentTypes.clear();
            server.stop();
        }
    }
}

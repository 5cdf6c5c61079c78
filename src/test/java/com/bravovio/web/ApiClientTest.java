package com.bravovio.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.bravovio.ad.modules.ApiBannerResult;
import com.bravovio.ad.modules.ApiVastAdResult;
import com.bravovio.util.AppConfig;
import com.sysato.game.sdk.modules.ApiPaymentType;
import com.sysato.game.sdk.modules.GetUserProfileResult;
import com.sysato.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private StandInServer server;

    /** The callbacks' calls: code, extras, result and whether on the main thread. */
    private final List<Object[]> calls = new ArrayList<>();

    private final ResponseCallback callback = (code, extras, data) -> {
        calls.add(new Object[] {code, extras, data, Looper.myLooper() == Looper.getMainLooper()});
        return null;
    };

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // Clears GetUserProfileResult's cache before each test because sharedCallsCachesAndErrors
        // counts profile requests at the server.
        WebCache.clearCache(GetUserProfileResult.class, null);
        AppConfig.init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void awaitCalls(int count) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about 10 seconds; idling the main looper runs callbacks
        // posted to it. The final check is for equality, so an extra callback fails as well as a
        // missing one.
        for (int i = 0; i < 1000 && calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, calls.size());
    }

    private long hits(String path) {
        // Compares only the recorded path, not the host, so requests to any host count toward the
        // same path.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void jsonAndXmlAnswersReachTheCallerOnTheMainThread() throws Exception {
        // The reply echoes the request's host and key parameter, so the asserted url proves the
        // POST arrived with the URL's host and the key=k1 query.
        server.route("/api/app/banner/request", r -> StandInServer.Reply.json(
                "{\"status\":\"success\",\"url\":\"http://" + r.host + "/page?key=" + r.param("key") + "\"}"));
        server.route("/vast", r -> StandInServer.Reply.text("text/xml", "<VAST version=\"2.0\"></VAST>"));
        Bundle extras = new Bundle();
        extras.putString("slot", "top");

        ApiClient.submit(HttpRequest.post("http://ads.example/api/app/banner/request").addQuery("key", "k1"),
                ApiBannerResult.class, callback, 7, extras);
        awaitCalls(1);
        ApiClient.submit(new HttpRequest("http://ads.example/vast"), ApiVastAdResult.class, callback, 8, null);
        awaitCalls(2);

        Object[] json = calls.get(0);
        assertEquals(7, json[0]);
        assertEquals("top", ((Bundle) json[1]).getString("slot"));
        assertEquals("http://ads.example/page?key=k1", ((ApiBannerResult) json[2]).url);
        assertEquals(true, json[3]);
        assertEquals(8, calls.get(1)[0]);
        assertTrue(calls.get(1)[2] instanceof ApiVastAdResult);
        assertEquals(true, calls.get(1)[3]);
    }

    @Test
    public void sharedCallsCachesAndErrors() throws Exception {
        server.route("/api/accounts/profile", r -> StandInServer.Reply.json("{\"data\":{\"id\":\"u1\"}}"));
        server.route("/api/payment/checkPaymentType", r -> StandInServer.Reply.json("{\"data\":\"web\"}"));
        server.route("/broken", r -> new StandInServer.Reply(500, "text/plain", "down".getBytes()));

        // Two callers of one URI key while the first is in flight: one call, both callers answered.
        ResponseCallback first = (code, extras, data) -> callback.onResponse(code, extras, data);
        // The first submit gets a separate lambda, so the two callers hold different callback
        // objects. The test shows both are answered from one request, codes 1 then 2, with the
        // same result object.
        ApiClient.submit(HttpRequest.get("https://portal.provider.example/api/accounts/profile").addQuery("access_token", "t"),
                GetUserProfileResult.class, first, 1, null);
        ApiClient.submit(HttpRequest.get("https://portal.provider.example/api/accounts/profile").addQuery("access_token", "t"),
                GetUserProfileResult.class, callback, 2, null);
        awaitCalls(2);
        assertEquals(1, hits("/api/accounts/profile"));
        assertEquals(1, calls.get(0)[0]);
        assertEquals(2, calls.get(1)[0]);
        Object profile = calls.get(0)[2];
        assertEquals("u1", ((GetUserProfileResult) profile).data.id);
        assertSame(profile, calls.get(1)[2]);

        // @MemoryCache: served from memory within invalid_time.
        ApiClient.submit(HttpRequest.get("https://portal.provider.example/api/accounts/profile").addQuery("access_token", "t"),
                GetUserProfileResult.class, callback, 3, null);
        awaitCalls(3);
        assertSame(profile, calls.get(2)[2]);
        assertEquals(1, hits("/api/accounts/profile"));

        // @LocalCache: served from the local cache within refresh_time.
        for (int i = 0; i < 2; i++) {
            // Rounds i = 0 and 1 wait for 4 and then 5 callbacks and read indexes 3 and 4. The hit
            // count of 1 afterwards means the second round never reached the server.
            ApiClient.submit(HttpRequest.get("http://portal.provider.example/api/payment/checkPaymentType"),
                    ApiPaymentType.class, callback, 4, null);
            awaitCalls(4 + i);
            assertEquals("web", ((ApiPaymentType) calls.get(3 + i)[2]).data);
        }
        assertEquals(1, hits("/api/payment/checkPaymentType"));

        // A server error reaches the callback as a null result.
        ApiClient.submit(new HttpRequest("http://ads.example/broken"), ApiBannerResult.class, callback, 5, null);
        // This is the sixth callback, index 5; a 500 reply yields a null result, but the callback
        // still runs with its code.
        awaitCalls(6);
        assertEquals(5, calls.get(5)[0]);
        assertNull(calls.get(5)[2]);
    }
}

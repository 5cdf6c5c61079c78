package mobi.oneway.sdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.sysato.standin.StandInServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import mobi.oneway.sdk.OnewayStandIn;
import mobi.oneway.sdk.WebApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebRequestTest {
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();
    private Activity game;

    @Before
    public void setUp() throws Exception {
        // A plain activity plays the game that hosts the SDK.
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void getAndPostReachTheStandInWithTheWebViewsUserAgent() throws Exception {
        // Configuring first creates the SDK's web view, whose user agent the later requests are
        // expected to send.
        String userAgent = WebApp.config(game).getSettings().getUserAgentString();
        assertEquals(WebApp.BASE + "index.html", new WebRequest(WebApp.BASE + "config.json").getJSON().getString("url"));
        // Parameters of a POST go into the body, as the check on post.body shows: placement=p1.
        HttpResponse posted = new WebRequest(WebApp.BASE + "ad").setMethod(WebRequest.METHOD_POST)
                .addParam("placement", "p1").execute();
        assertEquals(200, posted.getStatusCode());
        assertEquals("p1", new JSONObject(posted.getBodyText()).getString("placementId"));
        List<StandInServer.Request> requests = standIn.server.requests();
        // The POST is the last request recorded; the earlier ones come from configuring the SDK.
        StandInServer.Request post = requests.get(requests.size() - 1);
        assertEquals("POST", post.method);
        assertEquals("ads.sdk-config.example", post.host);
        assertEquals("placement=p1", new String(post.body));
        // The header is looked up by its lower-case name.
        assertEquals(userAgent, post.headers.get("user-agent"));
    }

    @Test
    public void failedRequests() throws Exception {
        assertThrows(FileNotFoundException.class, () -> new WebRequest(WebApp.BASE + "missing").execute());
        // Zero connect and read timeouts are rejected with IllegalArgumentException once the
        // request runs.
        assertThrows(IllegalArgumentException.class, () -> new WebRequest(WebApp.BASE + "config.json").setTimeout(0, 0).execute());
        // A failed download to a file tells the callback and leaves no partial file.
        File file = new File(game.getCacheDir(), "missing.bin");
        // An array lets the anonymous callback hand the error back to the test.
        final Throwable[] failure = new Throwable[1];
        new WebRequest(WebApp.BASE + "missing").toFile(file.getPath()).execute(new ResponseCallback() {
            public void onSuccess(HttpResponse response) {
            }

            public void onError(Throwable error, HttpResponse response) {
                failure[0] = error;
            }
        });
        // Waits up to 300 tries of 10 ms, about 3 s, and idles the main looper each time in case
        // the callback is posted there.
        for (int i = 0; i < 300 && failure[0] == null; i++) {
            Thread.sleep(10);
            WebApp.idle();
        }
        assertNotNull(failure[0]);
        assertFalse(file.exists());
    }
}

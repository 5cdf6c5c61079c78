/*
 * Starts a StandInServer before each test and shuts everything down after it, in a set order: wait
 * for the SDK's init threads, run the main looper's pending tasks, destroy the SDK, restore the
 * config timeout, then stop the server. Tests read server to see the recorded requests, and can
 * call noConfig to make the config fetch fail.
 */
package mobi.oneway.sdk;

import com.sysato.standin.StandInServer;

import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.entry.InitThread;
import mobi.oneway.sdk.entry.OnewaySdkEntry;

import org.junit.rules.ExternalResource;

/** A test's stand-in server, where the OneWay SDK fetches its config and web app; the SDK is torn down after. */
public class OnewayStandIn extends ExternalResource {
    public StandInServer server;
    /**
     * Read before the test so that after() can put it back.
     */
    private int showTimeout;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
        showTimeout = SdkConfig.getTimeout();
    }

    /** The OneWay service gives no config, so the SDK gets no ad. */
    public void noConfig() {
        // Routing the config path to a 503 with an empty body makes the SDK's config fetch fail.
        server.route("/webview/2.1.0/release/config.json", request -> new StandInServer.Reply(503, "text/plain", new byte[0]));
    }

    @Override
    protected void after() {
        // An init still under way would load its web app into the next test: it ends here, before the teardown.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            try {
                // Waits at most 10 s per init thread, so a thread that hangs cannot stall the
                // teardown forever.
                if (thread instanceof InitThread) thread.join(10_000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the test runner still sees the interrupt.
                Thread.currentThread().interrupt();
            }
        }
        WebApp.idle();
        OnewaySdkEntry.destroy();
        // A show timeout that the test's web app set ends with it.
        SdkConfig.setTimeout(showTimeout);
        server.stop();
    }
}

package mobi.oneway.sdk;

import com.sysato.standin.StandInServer;

import mobi.oneway.sdk.entry.OnewaySdkEntry;

import org.junit.rules.ExternalResource;

/** A test's stand-in server, where the OneWay SDK fetches its config and web app; the SDK is torn down after. */
public class OnewayStandIn extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
    }

    @Override
    protected void after() {
        OnewaySdkEntry.destroy();
        server.stop();
    }
}

// Stand-in for the OneWay SDK's init: fetches the config and the web app it names, then loads the web app.
package mobi.oneway.sdk.entry;

import mobi.oneway.sdk.OnewaySdkError;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.core.PlacementRegistry;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.http.WebRequest;
import mobi.oneway.sdk.util.FileUtil;
import mobi.oneway.sdk.util.SdkLog;

import org.json.JSONObject;

public class InitThread extends Thread {
    private volatile boolean canceled;
    private volatile boolean finished;

    @Override
    public void run() {
        try {
            JSONObject config = new WebRequest(SdkConfig.getConfigUrl()).getJSON();
            new WebRequest(config.getString("url")).toFile(SdkConfig.getWebAppPath()).execute();
            if (!canceled) EventReporter.load(config, FileUtil.readText(SdkConfig.getWebAppPath()));
        } catch (Exception e) {
            SdkLog.e("Oneway Sdk init failed", e);
            if (!canceled) PlacementRegistry.broadcastError(OnewaySdkError.INITIALIZE_FAILED, "init failed: " + e);
        }
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public void cancel() {
        canceled = true;
    }
}

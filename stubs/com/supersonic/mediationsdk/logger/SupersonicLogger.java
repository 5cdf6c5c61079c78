// Stand-in for the Supersonic mediation SDK: its logger, writing to the Android log.
package com.supersonic.mediationsdk.logger;

import android.util.Log;

public class SupersonicLogger {

    public enum SupersonicTag {
        ADAPTER_API, INTERNAL
    }

    public void log(SupersonicTag tag, String message, int level) {
        Log.d("Supersonic " + tag, message);
    }
}

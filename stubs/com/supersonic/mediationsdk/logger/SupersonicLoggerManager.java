// Stand-in for the Supersonic mediation SDK: the process's one logger.
package com.supersonic.mediationsdk.logger;

public class SupersonicLoggerManager extends SupersonicLogger {
    private static final SupersonicLoggerManager sLogger = new SupersonicLoggerManager();

    public static SupersonicLoggerManager getLogger() {
        return sLogger;
    }
}

// Stand-in for the OneWay SDK's task runner: Thread tasks run on their own thread, others on the main thread.
package mobi.oneway.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        if (task instanceof Thread) ((Thread) task).start();
        else main.post(task);
    }

    public static void shutdown() {
        main.removeCallbacksAndMessages(null);
    }
}

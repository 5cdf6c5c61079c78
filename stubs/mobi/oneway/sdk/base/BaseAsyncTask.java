// Stand-in for the OneWay SDK's async task: runs on its own thread, reports on the main thread.
package mobi.oneway.sdk.base;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseAsyncTask<P, R> {
    private Thread thread;

    protected abstract R executeRequest(P... params);

    protected void onResult(R result) {
    }

    protected void onError(Throwable e) {
    }

    public void interrupt() {
        if (thread != null) thread.interrupt();
    }

    @SafeVarargs
    public final void execute(final P... params) {
        final Handler main = new Handler(Looper.getMainLooper());
        thread = new Thread(() -> {
            try {
                R result = executeRequest(params);
                main.post(() -> onResult(result));
            } catch (Throwable e) {
                main.post(() -> onError(e));
            }
        });
        thread.start();
    }
}

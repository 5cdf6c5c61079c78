/*
 * Resolves a host name to an address in the background and reports the outcome as RESOLVE events
 * through EventReporter, tagged with the caller's id. The public resolve checks the host, queues a
 * ResolveTask on TaskExecutor and returns at once. That task starts a second thread for the
 * blocking InetAddress lookup and waits on a ConditionVariable until it finishes or the wait
 * expires. The returned ResolveResult only tells whether the lookup was queued.
 */
package mobi.oneway.sdk.port;

import android.os.ConditionVariable;

import java.net.InetAddress;
import java.net.UnknownHostException;

import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.bridge.ResolveResult;
import mobi.oneway.sdk.constants.EventCategory;
import mobi.oneway.sdk.constants.EventStatus;
import mobi.oneway.sdk.constants.ResolveError;
import mobi.oneway.sdk.http.ResolveCallback;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.TaskExecutor;

public class Resolve {
    @PublicApi
    public static ResolveResult resolve(final String id, String host) {
        ResolveCallback callback = new ResolveCallback() {
            @Override
            public void onResolve(String host, String resolved) {
                EventReporter.report(EventCategory.RESOLVE, EventStatus.COMPLETE, id, host, resolved);
            }

            @Override
            public void onFailed(String host, ResolveError error, String message) {
                EventReporter.report(EventCategory.RESOLVE, EventStatus.FAILED, id, host, error.name(), message);
            }
        };

        // Success here means the task was queued; the address or failure arrives later as a
        // COMPLETE or FAILED event. A rejected host is reported twice: as a FAILED event from the
        // callback and in the returned failure result.
        if (resolve(host, callback)) {
            return ResolveResult.success(id);
        }
        return ResolveResult.failure(ResolveError.INVALID_HOST, id);
    }

    private static boolean resolve(String host, ResolveCallback callback) {
        // Short hosts are rejected along with null; for example "ab" has length 2, so it fails
        // here and no lookup is started.
        if (host == null || host.length() < 3) {
            callback.onFailed(host, ResolveError.INVALID_HOST, "Host is NULL");
            return false;
        }

        TaskExecutor.execute(new ResolveTask(host, callback));
        return true;
    }

    private static class ResolveTask extends Thread {
        private String host;
        private ResolveCallback listener;

        ResolveTask(String host, ResolveCallback listener) {
            this.host = host;
            this.listener = listener;
        }

        @Override
        public void run() {
            final ConditionVariable cv = new ConditionVariable();
            Thread thread = null;
            try {
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String address = InetAddress.getByName(host).getHostAddress();
                            listener.onResolve(host, address);
                        } catch (UnknownHostException e) {
                            SdkLog.error("Unknown host", e);
                            listener.onFailed(host, ResolveError.UNKNOWN_HOST, e.getMessage());
                        }
                        // Opened after either outcome, so the waiting task returns as soon as the
                        // lookup ends instead of sitting out the full wait.
                        cv.open();
                    }
                });
                thread.start();
            } catch (Exception e) {
                SdkLog.error("resolving host Exception", e);
                listener.onFailed(host, ResolveError.UNEXPECTED_EXCEPTION, e.getMessage());
            }
            // Give up on the lookup after 20 seconds
            if (!cv.block(20000) && thread != null) {
                thread.interrupt();
                listener.onFailed(host, ResolveError.TIMEOUT, "Timeout");
            }
        }
    }
}

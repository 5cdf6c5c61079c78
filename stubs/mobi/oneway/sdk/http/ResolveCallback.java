// Stand-in for the OneWay SDK's host lookup listener.
package mobi.oneway.sdk.http;

import mobi.oneway.sdk.constants.ResolveError;

public interface ResolveCallback {
    void onResolve(String host, String address);

    void onFailed(String host, ResolveError error, String message);
}

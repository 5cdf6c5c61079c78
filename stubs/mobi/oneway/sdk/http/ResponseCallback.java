// Stand-in for the OneWay SDK's result listener of an asynchronous request.
package mobi.oneway.sdk.http;

public interface ResponseCallback {
    void onSuccess(HttpResponse response);

    void onError(Throwable error, HttpResponse response);
}

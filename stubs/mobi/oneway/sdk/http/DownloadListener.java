// Stand-in for the OneWay SDK's download progress listener.
package mobi.oneway.sdk.http;

public interface DownloadListener {
    void onProgress(int total, int downloaded, HttpResponse response);

    void onComplete(int total, int downloaded, HttpResponse response);
}

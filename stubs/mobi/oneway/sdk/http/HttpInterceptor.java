// Stand-in for the OneWay SDK's hook that may answer a request instead of the network.
package mobi.oneway.sdk.http;

public interface HttpInterceptor {
    String execute(WebRequest request);
}

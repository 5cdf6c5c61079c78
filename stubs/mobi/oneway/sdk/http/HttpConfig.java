// Stand-in for the OneWay SDK's HTTP settings; this part sets no interceptor.
package mobi.oneway.sdk.http;

public class HttpConfig {
    public static HttpInterceptor getDefaultInterceptor() {
        return null;
    }
}

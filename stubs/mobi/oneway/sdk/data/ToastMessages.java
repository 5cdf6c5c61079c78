// Stand-in for the OneWay SDK's download toast texts.
package mobi.oneway.sdk.data;

public class ToastMessages {
    private static final ToastMessages instance = new ToastMessages();
    public final String downloadingText = "正在下载";
    public final String downloadStartedText = "开始下载";

    public static ToastMessages getInstance() {
        return instance;
    }
}

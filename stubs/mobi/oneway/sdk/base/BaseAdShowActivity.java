// Stand-in for the OneWay SDK's ad screen base: shows the web app's views that Unit names.
package mobi.oneway.sdk.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.port.Unit;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.views.VideoPlayerView;

public class BaseAdShowActivity extends Activity {
    protected int activityId = -1;
    private RelativeLayout root;
    private String[] views = new String[0];
    private int[] videoFrame = {-1, -1, -1, -1};
    private ArrayList<Integer> keyEvents = new ArrayList<>();
    private boolean videoPlayFinished;
    private VideoPlayerView videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new RelativeLayout(this);
        setContentView(root);
        Bundle data = new Bundle();
        if (getIntent().getExtras() != null) data.putAll(getIntent().getExtras());
        if (savedInstanceState != null) data.putAll(savedInstanceState);
        initData(data);
        setViews(data.getStringArray("views"));
        // Registered once its views are placed, for the web app to drive them.
        Unit.setAdShowActivity(this);
    }

    protected void initData(Bundle data) {
        activityId = data.getInt("activityId", -1);
        setOrientation(data.getInt("orientation", getRequestedOrientation()));
        setSystemUiVisibility(data.getInt("systemUiVisibility"));
        setKeepScreenOn(data.getBoolean("fullScreen"));
        if (data.getIntArray("videoFrame") != null) setVideoFrame(data.getIntArray("videoFrame"));
        int[] bg = data.getIntArray("bgColor");
        if (bg != null) root.setBackgroundColor(Color.argb(bg[0], bg[1], bg[2], bg[3]));
        if (data.getIntegerArrayList("keyEvents") != null) setKeyEventList(data.getIntegerArrayList("keyEvents"));
    }

    /** Shows "webview" (the web app) full size and "videoplayer" in the video frame. */
    public void setViews(String[] names) {
        views = names == null ? new String[0] : names;
        for (String name : views) {
            View view = "webview".equals(name) ? EventReporter.getInstance().getWebView()
                    : "videoplayer".equals(name) ? new VideoPlayerView(this) : null;
            if (view == null) continue;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            if (view instanceof VideoPlayerView) {
                videoPlayer = (VideoPlayerView) view;
                params = new RelativeLayout.LayoutParams(videoFrame[2], videoFrame[3]);
                params.setMargins(Math.max(videoFrame[0], 0), Math.max(videoFrame[1], 0), 0, 0);
            }
            setView(view, params);
        }
    }

    /** The video player that the screen shows, if any. */
    public VideoPlayerView getVideoPlayer() {
        return videoPlayer;
    }

    public String[] getViews() {
        return views;
    }

    public void setView(View view, RelativeLayout.LayoutParams params) {
        root.addView(view, params);
    }

    public void setVideoFrame(int[] frame) {
        videoFrame = frame;
    }

    public void setOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setSystemUiVisibility(int visibility) {
        getWindow().getDecorView().setSystemUiVisibility(visibility);
    }

    public void setKeyEventList(ArrayList<Integer> list) {
        keyEvents = list;
    }

    public void setVideoPlayFinished(boolean finished) {
        videoPlayFinished = finished;
    }

    public void onGooglePlatStoreClose() {
        SdkLog.d("store page closed, video finished: ", videoPlayFinished, ", key events: ", keyEvents);
    }
}

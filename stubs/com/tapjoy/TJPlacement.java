/*
 * Stand-in for Tapjoy's placement: a content request while connected gets content on the main
 * looper; showContent() puts up the stand-in ad screen on Tapjoy's Activity and reports the video.
 */
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

import com.sysato.standin.AdScreen;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentReady;

    /**
     * This constructor is package-private and takes no Context here, while Tapjoy's TJPlacement
     * also has a public constructor that takes a Context, a name and a listener.
     */
    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Tapjoy.isConnected()) {
                listener.onRequestFailure(this, new TJError());
                return;
            }
            listener.onRequestSuccess(this);
            contentReady = true;
            listener.onContentReady(this);
        });
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady || Tapjoy.activity == null) {
            videoListener.onVideoError(this, "no content or no activity to show it");
            return;
        }
        contentReady = false;
        AdScreen.show(Tapjoy.activity, "Tapjoy " + name, true, new AdScreen.Listener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onWatched() {
                videoListener.onVideoComplete(TJPlacement.this);
            }

            @Override
            public void onClose(boolean watched) {
                listener.onContentDismiss(TJPlacement.this);
            }
        });
        listener.onContentShow(this);
        videoListener.onVideoStart(this);
    }
}

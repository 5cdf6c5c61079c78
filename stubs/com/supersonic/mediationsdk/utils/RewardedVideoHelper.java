// Stand-in for the Supersonic mediation SDK: keeps an adapter's rewarded-video availability, capped
// at the videos allowed per session, and tells whether a change flipped it.
package com.supersonic.mediationsdk.utils;

public class RewardedVideoHelper {
    private boolean mNetworkAvailable;
    private int mMaxVideos;
    private int mCurrentVideo;
    private String mPlacementName;

    public void reset() {
        mNetworkAvailable = false;
        mMaxVideos = Integer.MAX_VALUE;
        mCurrentVideo = 0;
        mPlacementName = null;
    }

    public void setMaxVideo(int maxVideos) {
        mMaxVideos = maxVideos;
    }

    /** Counts a shown video; true when that flips the availability. */
    public boolean increaseCurrentVideo() {
        boolean before = isVideoAvailable();
        mCurrentVideo++;
        return before != isVideoAvailable();
    }

    /** Sets what the network reports; true when that flips the availability. */
    public boolean setVideoAvailability(boolean available) {
        boolean before = isVideoAvailable();
        mNetworkAvailable = available;
        return before != isVideoAvailable();
    }

    public boolean isVideoAvailable() {
        return mNetworkAvailable && mCurrentVideo < mMaxVideos;
    }

    public void setPlacementName(String placementName) {
        mPlacementName = placementName;
    }

    public String getPlacementName() {
        return mPlacementName;
    }
}

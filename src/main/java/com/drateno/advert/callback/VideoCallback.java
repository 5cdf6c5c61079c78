/*
 * onVideoClosed gets true only if the adapter sent the rewarded event (5) before closing.
 */
package com.drateno.advert.callback;

import com.drateno.advert.entity.AdErrorCode;

/**
 * The game's listener for a video show.
 */
public interface VideoCallback {

    void onVideoClosed(boolean reward);

    void onVideoShow();

    void onVideoShowFailed(AdErrorCode failure);

    void onVideoClicked();
}

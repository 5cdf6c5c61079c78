// Stand-in for Vungle's public API (older call form): the listener of ad events that VunglePub reports.
package com.vungle.publisher;

public interface EventListener {

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

    void onAdStart();

    /** The end of an ad as the callers that read the view's success receive it. */
    default void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        onAdEnd(wasCallToActionClicked);
    }

    /** The end of an ad as the callers that read only the click receive it. */
    default void onAdEnd(boolean wasCallToActionClicked) {
    }

    void onAdUnavailable(String reason);

    void onAdPlayableChanged(boolean isAdPlayable);
}

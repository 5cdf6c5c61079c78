// Stand-in for the OneWay SDK's player port: the web app drives the ad screen's video player through
// it; it holds the player state that the video view sets.
package mobi.oneway.sdk.port;

import java.util.function.Consumer;

import mobi.oneway.sdk.base.BaseAdShowActivity;
import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.bridge.ResolveResult;
import mobi.oneway.sdk.constants.ErrorCode;
import mobi.oneway.sdk.util.TaskExecutor;
import mobi.oneway.sdk.views.VideoPlayerView;

public class Player {
    private static int state;

    public static void setState(int newState) {
        state = newState;
    }

    @PublicApi
    public static ResolveResult prepare(String url, Float volume) {
        return playerInvoke(player -> player.prepareVideo(url, volume), url, volume);
    }

    @PublicApi
    public static ResolveResult play() {
        return playerInvoke(VideoPlayerView::play);
    }

    @PublicApi
    public static ResolveResult pause() {
        return playerInvoke(VideoPlayerView::pause);
    }

    @PublicApi
    public static ResolveResult seekTo(Integer milliseconds) {
        return playerInvoke(player -> player.seekTo(milliseconds), milliseconds);
    }

    @PublicApi
    public static ResolveResult stop() {
        return playerInvoke(VideoPlayerView::stop);
    }

    @PublicApi
    public static ResolveResult setVolume(Float volume) {
        return playerInvoke(player -> player.setVolume(volume), volume);
    }

    /** Runs the call on the ad screen's player on the main thread, and answers at once; ACTIVITY_NULL without one. */
    private static ResolveResult playerInvoke(Consumer<VideoPlayerView> call, Object... args) {
        BaseAdShowActivity ad = Unit.getActAdShow();
        VideoPlayerView player = ad == null ? null : ad.getVideoPlayer();
        if (player == null) return ResolveResult.error(ErrorCode.ACTIVITY_NULL);
        TaskExecutor.execute(() -> call.accept(player));
        return ResolveResult.create(args);
    }
}

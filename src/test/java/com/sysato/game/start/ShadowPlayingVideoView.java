/*
 * Replaces VideoView's shadow so that a set video path really plays. Each path gets its own
 * MediaPlayer, whose prepare, completion and error events go to the listeners the VideoView holds,
 * and transport calls are recorded by the parent shadow and then forwarded. The duration
 * Robolectric plays for is read from the video's mvhd box and registered before the data source is
 * set. player is the only state: release and stopPlayback clear it, after which the getters fall
 * back to the parent shadow.
 */
package com.sysato.game.start;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.bravovio.web.HttpConnectUtils;
import com.bravovio.web.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's video playback (robolectric.properties names it): Robolectric's VideoView only records
 * its calls, so this one plays its path through a MediaPlayer, which Robolectric plays on the main
 * looper for as long as the video's header (its mvhd box) says, fetched from the path through the
 * SDK's HTTP client (from the stand-in server with the setting sysato.server). A video has no frames here.
 */
@Implements(VideoView.class)
public class ShadowPlayingVideoView extends ShadowVideoView {
    /**
     * Null before any path is set and after stopPlayback. At most one player exists, since each
     * new path releases the last.
     */
    private MediaPlayer player;

    @Implementation
    @Override
    protected void setVideoPath(String path) {
        super.setVideoPath(path);
        release();
        player = new MediaPlayer();
        // Listeners are looked up when the event fires, so ones set on the VideoView after
        // setVideoPath are still called. With none set, the event is dropped and an error reports
        // as not handled.
        player.setOnPreparedListener(mp -> {
            if (getOnPreparedListener() != null) getOnPreparedListener().onPrepared(mp);
        });
        player.setOnCompletionListener(mp -> {
            if (getOnCompletionListener() != null) getOnCompletionListener().onCompletion(mp);
        });
        player.setOnErrorListener((mp, what, extra) -> getOnErrorListener() != null && getOnErrorListener().onError(mp, what, extra));
        try {
            // Registered before setDataSource so Robolectric knows this source's length when it
            // prepares; the zero is the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationOf(path), 0));
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            // A failed fetch, a missing mvhd box and a failing setDataSource all end here as an
            // I/O error to the VideoView's error listener. The new player stays set but is never
            // prepared.
            if (getOnErrorListener() != null) getOnErrorListener().onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Implementation
    @Override
    protected void start() {
        // Each transport call is recorded by the parent shadow first, then forwarded to the player
        // if one exists.
        super.start();
        if (player != null) player.start();
    }

    @Implementation
    @Override
    protected void pause() {
        super.pause();
        if (player != null) player.pause();
    }

    @Implementation
    @Override
    protected void seekTo(int milliseconds) {
        super.seekTo(milliseconds);
        if (player != null) player.seekTo(milliseconds);
    }

    @Implementation
    @Override
    protected void stopPlayback() {
        super.stopPlayback();
        release();
    }

    @Implementation
    @Override
    protected boolean isPlaying() {
        // Unlike the other getters there is no fallback here, so without a player this always
        // answers false.
        return player != null && player.isPlaying();
    }

    @Implementation
    @Override
    protected int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : super.getCurrentPosition();
    }

    @Implementation
    @Override
    protected int getDuration() {
        return player != null ? player.getDuration() : super.getDuration();
    }

    private void release() {
        if (player != null) player.release();
        player = null;
    }

    /** The video's length in milliseconds, from the timescale and duration of its mvhd box (version 0). */
    private static int durationOf(String path) throws IOException {
        byte[] video;
        // The whole video is read into memory through the SDK's HTTP client, and the stream is
        // closed when reading ends.
        try (InputStream in = HttpConnectUtils.open(HttpRequest.get(path)).stream) {
            video = in.readAllBytes();
        }
        // ISO-8859-1 maps every byte to exactly one char, so the index found is the byte offset of
        // the box type.
        int box = new String(video, StandardCharsets.ISO_8859_1).indexOf("mvhd");
        if (box < 0) throw new IOException("no mvhd box in " + path);
        ByteBuffer header = ByteBuffer.wrap(video);
        // Counting from the type, a version 0 box has version and flags at +4, the two times at +8
        // and +12, the timescale at +16 and the duration at +20. For example, timescale 600 and
        // duration 3000 give 3000 * 1000 / 600 = 5000 ms. The long product keeps large durations
        // from overflowing before the division.
        return (int) (header.getInt(box + 20) * 1000L / header.getInt(box + 16));
    }
}

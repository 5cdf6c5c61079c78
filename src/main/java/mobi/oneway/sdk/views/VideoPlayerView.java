/*
 * Wraps VideoView so that each player step is reported to EventReporter under the PLAYER category,
 * tagged with the video path. prepareVideo installs the prepared, error and info listeners and
 * sets the path; once the player is ready, onPrepared captures the MediaPlayer and applies the
 * initial volume. play installs the completion listener, starts playback and restarts a Timer
 * whose ProgressTask reports position and buffer lead at a fixed rate. The stopped flag and
 * progressTimer are shared with the timer thread, and pause, stop, completion and errors all
 * cancel the timer.
 */
package mobi.oneway.sdk.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.Timer;
import java.util.TimerTask;

import mobi.oneway.sdk.base.BaseAdShowActivity;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.constants.EventCategory;
import mobi.oneway.sdk.constants.PlayerEventType;
import mobi.oneway.sdk.port.Player;
import mobi.oneway.sdk.port.Unit;
import mobi.oneway.sdk.util.SdkLog;

public class VideoPlayerView extends VideoView implements MediaPlayer.OnPreparedListener {
   private String videoPath;
   private Timer progressTimer;
   private int progressInterval = 500;
   /**
    * Stays null until onPrepared, an error or a completion hands over a player; setVolume depends
    * on it.
    */
   private MediaPlayer mediaPlayer = null;
   private Float volume = null;
   private boolean infoListenerEnabled = true;
   private Float initialVolume;
   /**
    * True whenever no progress timer is running; ProgressTask reads it on the Timer thread to skip
    * reports.
    */
   private boolean stopped = true;

   public VideoPlayerView(Context context) {
      super(context);
   }

   public VideoPlayerView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   private void startProgressTimer() {
      this.progressTimer = new Timer();
      // The first report comes one interval after start, then one every interval, e.g. at 500,
      // 1000 and 1500 ms with the default. Each call makes a new Timer, so callers stop the
      // previous one first.
      this.progressTimer.scheduleAtFixedRate(new VideoPlayerView.ProgressTask(this), this.progressInterval, this.progressInterval);
      this.stopped = false;
   }

   private void resetState() {
   }

   public void stopProgressTimer() {
      if(this.progressTimer != null) {
         // The flag is raised before cancelling so a tick starting afterwards skips its report;
         // nulling the field makes repeat calls no-ops and tells setProgressEventInterval that no
         // timer runs.
         this.stopped = true;
         this.progressTimer.cancel();
         this.progressTimer.purge();
         this.progressTimer = null;
      }
   }

   public boolean prepareVideo(String videoPath, Float initialVolume) {
      this.initialVolume = initialVolume;
      this.videoPath = videoPath;
      this.resetState();
      VideoPlayerView.this.setOnPreparedListener(this);
      VideoPlayerView.this.setOnErrorListener(new MediaPlayer.OnErrorListener() {
         public boolean onError(MediaPlayer mp, int what, int extra) {
            if(mp != null) {
               VideoPlayerView.this.mediaPlayer = mp;
            }

            EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.GENERIC_ERROR, new Object[]{Integer.valueOf(what), Integer.valueOf(extra), VideoPlayerView.this.videoPath});
            VideoPlayerView.this.stopProgressTimer();
            // Returning true marks the error handled, so VideoView shows no error dialog and the
            // completion listener does not run for this error.
            return true;
         }
      });
      this.setInfoListenerEnabled(this.infoListenerEnabled);

      try {
         VideoPlayerView.this.setVideoPath(videoPath);
         // True only means the path was accepted; preparation finishes later and is signalled
         // through onPrepared.
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.PREPARE_ERROR, new Object[]{this.videoPath});
         SdkLog.error("Error preparing video: " + videoPath, e);
         return false;
      }
   }

   public void play() {
      Player.setState(1);
      VideoPlayerView.this.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         public void onCompletion(MediaPlayer mp) {
            if(mp != null) {
               VideoPlayerView.this.mediaPlayer = mp;
            }

            BaseAdShowActivity ad = Unit.getActAdShow();
            if(ad != null) {
               ad.setVideoPlayFinished(true);
            }

            EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.COMPLETED, new Object[]{VideoPlayerView.this.videoPath});
            VideoPlayerView.this.stopProgressTimer();
         }
      });
      // The timer is stopped before being restarted so repeated play calls never leave two timers
      // reporting.
      VideoPlayerView.this.start();
      this.stopProgressTimer();
      this.startProgressTimer();
      EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.PLAY, new Object[]{this.videoPath});
   }

   public void setInfoListenerEnabled(boolean enable) {
      this.infoListenerEnabled = enable;
      // VideoView gained setOnInfoListener in API 17; on older versions only the flag is stored.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
         if(!this.infoListenerEnabled) {
            VideoPlayerView.this.setOnInfoListener(null);
         } else {
            VideoPlayerView.this.setOnInfoListener(new MediaPlayer.OnInfoListener() {
               public boolean onInfo(MediaPlayer mp, int what, int extra) {
                  EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.INFO, new Object[]{Integer.valueOf(what), Integer.valueOf(extra), VideoPlayerView.this.videoPath});
                  return true;
               }
            });
         }
      }

   }

   @Override
   public void pause() {
      try {
         super.pause();
      } catch (Exception e) {
         EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.PAUSE_ERROR, new Object[]{this.videoPath});
         SdkLog.error("Error pausing video", e);
         // A failed pause returns early, reporting PAUSE_ERROR instead of PAUSE and leaving the
         // progress timer running.
         return;
      }

      this.stopProgressTimer();
      EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.PAUSE, new Object[]{this.videoPath});
   }

   @Override
   public void seekTo(int milliseconds) {
      try {
         // Seeking leaves the progress timer untouched, so reports continue from the new position.
         super.seekTo(milliseconds);
      } catch (Exception e) {
         EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.SEEKTO_ERROR, new Object[]{this.videoPath});
         SdkLog.error("Error seeking video", e);
         return;
      }

      EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.SEEKTO, new Object[]{this.videoPath});
   }

   public void stop() {
      this.stopPlayback();
      this.stopProgressTimer();
      EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.STOP, new Object[]{this.videoPath});
   }

   public float getVolume() {
      // Until a volume is set the player plays at its default, full volume.
      return volume != null ? volume : 1f;
   }

   public void setVolume(Float volume) {
      try {
         // The same value goes to both channels; the field is updated only after the player
         // accepts it, so before onPrepared the call is logged and the old volume kept.
         this.mediaPlayer.setVolume(volume, volume);
         this.volume = volume;
      } catch (Exception e) {
         SdkLog.error("MediaPlayer generic error", e);
      }

   }

   public void setProgressEventInterval(int interval) {
      this.progressInterval = interval;
      // Restarts only a running timer; otherwise the new interval applies at the next play.
      // Switching to 1000 mid-playback reschedules with the next report 1000 ms later.
      if(this.progressTimer != null) {
         this.stopProgressTimer();
         this.startProgressTimer();
      }

   }

   public int getProgressEventInterval() {
      return this.progressInterval;
   }

   public void onPrepared(MediaPlayer mp) {
      if(mp == null) {
         SdkLog.warn("error on VideoPlayerView.onPrepared: param mp is null.");
      } else {
         this.mediaPlayer = mp;
         // The volume given to prepareVideo is applied here because no MediaPlayer is available
         // before this point.
         this.setVolume(this.initialVolume);
         EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.PREPARED, new Object[]{Integer.valueOf(mp.getDuration()), Integer.valueOf(mp.getVideoWidth()), Integer.valueOf(mp.getVideoHeight()), this.videoPath});
      }
   }

   private static class ProgressTask extends TimerTask {
      /**
       * The class is static, so it reaches the view's state through this reference from the Timer
       * thread.
       */
      private  VideoPlayerView owner;

      ProgressTask(VideoPlayerView owner) {
         this.owner = owner;
      }

      @Override
      public void run() {
         boolean isPlaying = false;
         if(this.owner.stopped) {
            SdkLog.debug(new Object[]{"On FixedRateTask: player is stoped."});
         } else {
            try {
               isPlaying = this.owner.isPlaying();
               if(!isPlaying) {
                  SdkLog.debug(new Object[]{"On FixedRateTask: video is not playing."});
                  return;
               }

               // Buffered lead over the playback position, scaled and clamped to 0..99
               int bp = (this.owner.getBufferPercentage() - this.owner.getCurrentPosition() * 100 / this.owner.getDuration()) * 100 / 50;
               // For example, 60% buffered at 20 s of a 100 s video gives (60 - 20) * 100 / 50 =
               // 80; a lead of 50 points or more reaches 100 and is cut to 99, and a negative lead
               // becomes 0.
               if(bp <= 0) {
                  bp = 0;
               }
               if(bp >= 100) {
                  bp = 99;
               }
               EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.PROGRESS, new Object[]{Integer.valueOf(this.owner.getCurrentPosition()), Integer.valueOf(bp)});
               return;
            } catch (IllegalStateException e) {
               SdkLog.error("Exception while sending current position to h5", e);
               e.printStackTrace();
               EventReporter.getInstance().report(EventCategory.PLAYER, PlayerEventType.ILLEGAL_STATE, new Object[]{PlayerEventType.PROGRESS, Boolean.valueOf(isPlaying)});
            }

         }
      }
   }
}

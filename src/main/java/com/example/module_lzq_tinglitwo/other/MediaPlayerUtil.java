/*
 * Wraps one MediaPlayer through its cycle. init creates it and hooks the prepared, completion and
 * error callbacks, and prepare loads a source asynchronously. The prepared flag is set only when
 * preparation finishes, and it gates start, seekTo and getPosition. While playing, a runnable on
 * the main-thread handler reschedules itself every half second to push the position; start, pause,
 * completion, error, reset and onDestroy cancel it. Calls go init, prepare, start; another source
 * needs reset before prepare.
 */
package com.example.module_lzq_tinglitwo.other;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.torvato.lib_base.BaseApp;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays one audio file and reports to its {@link OnMediaStateListener}: the total time once
 * prepared, the position while playing (as seek bar progress 0..{@link #MAX_PROGRESS} and as
 * "mm:ss"), the playing state and the speed.
 */
public class MediaPlayerUtil {
    /** The seek bar's range: positions go to the listener, and come back through {@link #getPosition}, in this unit. */
    public static final int MAX_PROGRESS = 100;
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final int STEP_MS = 15000;
    private static final int UPDATE_MS = 500;

    private MediaPlayer mediaPlayer;
    private OnMediaStateListener listener;
    private boolean prepared;
    private float speed = 1.0f;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling as soon as the player is gone or not playing, so the loop never
            // outlives playback.
            if (mediaPlayer != null && isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                if (listener != null) {
                    listener.onSeekUpdate(toProgress(position), transformTime(position));
                }
                handler.postDelayed(this, UPDATE_MS);
            }
        }
    };

    public void init() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared(transformTime(mp.getDuration()));
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(updater);
            if (listener != null) {
                // Reports full progress and the total time, so the bar ends at MAX_PROGRESS even
                // when the last tick came up to half a second before the end.
                listener.onSeekUpdate(MAX_PROGRESS, transformTime(mp.getDuration()));
                listener.isPlaying(false);
                listener.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            handler.removeCallbacks(updater);
            // Returning false, as when no listener is set, lets MediaPlayer go on to call the
            // completion listener.
            return listener != null && listener.onError();
        });
    }

    /** Starts preparing {@code url}: a web address, a file path, or a file of the app's assets ({@code file:///android_asset/...}). */
    public void prepare(String url) throws IOException {
        prepared = false;
        if (url != null && url.startsWith(ASSET_PREFIX)) {
            try (AssetFileDescriptor fd = BaseApp.Companion.getApplication().getAssets().openFd(url.substring(ASSET_PREFIX.length()))) {
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            mediaPlayer.setDataSource(url);
        }
        mediaPlayer.prepareAsync();
    }

    public void setOnMediaStateListener(OnMediaStateListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void start() {
        if (!prepared) {
            return;
        }
        mediaPlayer.start();
        // The default rate is skipped. Any other stored rate is applied after start, so a speed
        // chosen while paused takes effect here.
        if (speed != 1.0f) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        if (listener != null) {
            listener.isPlaying(true);
        }
        // Cancels any pending tick before posting, so calling start twice still leaves one update
        // loop.
        handler.removeCallbacks(updater);
        handler.post(updater);
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(updater);
        if (listener != null) {
            listener.isPlaying(false);
        }
    }

    /** Back by 15 seconds. */
    public void goBackwards() {
        if (prepared) {
            // Clamped at 0: at 10 000 ms the step gives -5 000, so it seeks to 0.
            seekTo(Math.max(0, mediaPlayer.getCurrentPosition() - STEP_MS));
        }
    }

    /** Forward by 15 seconds. */
    public void advance() {
        if (prepared) {
            // Clamped at the duration: at 170 000 ms of 180 000 the step gives 185 000, so it
            // seeks to 180 000.
            seekTo(Math.min(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition() + STEP_MS));
        }
    }

    /** Plays at {@code speed} from now on (at once if playing, else from the next start) and shows it as e.g. "1.5X". */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        if (listener != null) {
            listener.showSpeed(speed + "X");
        }
    }

    /** The position in ms that seek bar progress {@code progress} stands for. */
    public int getPosition(int progress) {
        if (!prepared) {
            return 0;
        }
        // Widened to long before multiplying so long durations cannot overflow int. At progress
        // 50, a 180 000 ms track gives 180 000 * 50 / 100 = 90 000 ms.
        return (int) ((long) mediaPlayer.getDuration() * progress / MAX_PROGRESS);
    }

    /** "mm:ss" of {@code ms}. */
    public String transformTime(int ms) {
        // Drops partial seconds and does not wrap minutes into hours: 3 725 400 ms gives 3 725 s,
        // shown as "62:05".
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void seekTo(int ms) {
        if (!prepared) {
            return;
        }
        mediaPlayer.seekTo(ms);
        if (listener != null) {
            listener.onSeekUpdate(toProgress(ms), transformTime(ms));
        }
    }

    public void reset() {
        prepared = false;
        handler.removeCallbacks(updater);
        mediaPlayer.reset();
    }

    public void onDestroy() {
        handler.removeCallbacks(updater);
        if (mediaPlayer != null) {
            // Once released and nulled, isPlaying reports false and start, seekTo and getPosition
            // do nothing until init makes a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        listener = null;
    }

    private int toProgress(int ms) {
        int duration = mediaPlayer.getDuration();
        // Gives 0 while the duration is unknown or zero. Otherwise 45 000 ms of 180 000 maps to 45
        // 000 * 100 / 180 000 = 25.
        return duration <= 0 ? 0 : (int) ((long) ms * MAX_PROGRESS / duration);
    }

    public interface OnMediaStateListener {
        void onPrepared(String totalTime);

        void onSeekUpdate(int progress, String time);

        boolean onError();

        void onCompletion();

        void showSpeed(String speed);

        void isPlaying(Boolean playing);
    }
}

// Replaces shaopx's GL video player view (com.spx.library), a local module no registry serves. The original draws
// MediaPlayer frames through the effects' GPU shaders; this plain stand-in plays the clip unfiltered on a
// TextureView, keeps the effects it is given and reports the position every 100 ms while playing.
package com.spx.library.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.daasuu.epf.filter.GlFilter;
import com.spx.egl.GlFilterPeriod;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Plays one clip; effects added with {@link #addFiler} are kept with their periods. */
public class VideoPlayerView extends TextureView implements TextureView.SurfaceTextureListener {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GlFilterPeriod> filterPeriods = new ArrayList<>();
    private Function1<Long, Unit> progressListener;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean released;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() && progressListener != null) {
                progressListener.invoke(getCurrentPostion());
            }
            handler.postDelayed(this, 100);
        }
    };

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) {
                mp.start();
            }
        });
    }

    public void setDataSource(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            prepared = false;
        }
    }

    public void start() {
        playWhenPrepared = true;
        if (prepared) {
            mediaPlayer.start();
        }
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void setProgressListener(Function1<Long, Unit> progressListener) {
        this.progressListener = progressListener;
    }

    public boolean isPlaying() {
        return prepared && !released && mediaPlayer.isPlaying();
    }

    public void resumePlay() {
        playWhenPrepared = true;
        if (prepared && !released) {
            mediaPlayer.start();
        }
    }

    public void pausePlay() {
        playWhenPrepared = false;
        if (prepared && !released) {
            mediaPlayer.pause();
        }
    }

    public long getDuration() {
        return prepared && !released ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPostion() {
        return prepared && !released ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Adds the effect over [startTimeMs, endTimeMs] and returns its period. */
    public GlFilterPeriod addFiler(long startTimeMs, long endTimeMs, GlFilter filter) {
        GlFilterPeriod period = new GlFilterPeriod(startTimeMs, endTimeMs, filter);
        filterPeriods.add(period);
        return period;
    }

    public void release() {
        if (!released) {
            released = true;
            handler.removeCallbacks(ticker);
            mediaPlayer.release();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (!released) {
            mediaPlayer.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

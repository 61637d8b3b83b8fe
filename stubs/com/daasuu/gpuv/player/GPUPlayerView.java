// Replaces GPUVideo-android's GPUPlayerView (com.daasuu.gpuv.player), served by no registry reachable here. The
// original renders the ExoPlayer's frames through the filter's GPU shader; this plain stand-in shows the player's
// video unfiltered and keeps the filter it is given.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.view.TextureView;

import com.daasuu.gpuv.egl.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** The preview of an ExoPlayer. */
public class GPUPlayerView extends TextureView {

    private GlFilter glFilter;

    public GPUPlayerView(Context context) {
        super(context);
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        player.setVideoTextureView(this);
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    /**
     * Empty here, while the library's GLSurfaceView-based view resumes and pauses its render
     * thread in these two methods.
     */
    public void onResume() {
    }

    public void onPause() {
    }
}

// Replaces GPUVideo-android's GPUMp4Composer (com.daasuu.gpuv.composer), served by no registry reachable here. The
// original decodes, draws each frame through the filter's GPU shader and re-encodes; here Debian's ffmpeg (on the
// PATH) re-encodes the clip through the filter's nearest ffmpeg filter chain, on a background thread.
package com.daasuu.gpuv.composer;

import com.daasuu.gpuv.egl.filter.GlFilter;

import standin.ffmpeg.Ffmpeg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Writes srcPath, filtered, to destPath; the listener hears progress (0..1) and the end, off the UI thread. */
public class GPUMp4Composer {

    private final String srcPath;
    private final String destPath;
    private FillMode fillMode = FillMode.PRESERVE_ASPECT_FIT;
    private GlFilter filter;
    private boolean mute;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private Listener listener;

    public GPUMp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public GPUMp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public GPUMp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUMp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public GPUMp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public GPUMp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public GPUMp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GPUMp4Composer start() {
        new Thread(this::compose, "GPUMp4Composer").start();
        return this;
    }

    private void compose() {
        try {
            String[] size = Ffmpeg.probe(srcPath, "v:0", "stream=width,height").split("\n");
            int width = Integer.parseInt(size[0].trim());
            int height = Integer.parseInt(size[1].trim());
            double durationS = Double.parseDouble(Ffmpeg.probe(srcPath, null, "format=duration"));
            String vf = (filter != null ? filter.ffmpegFilter() : "null")
                    + (flipHorizontal ? ",hflip" : "") + (flipVertical ? ",vflip" : "")
                    + (fillMode == FillMode.PRESERVE_ASPECT_CROP
                    ? String.format(Locale.US, ",scale=%d:%d:force_original_aspect_ratio=increase,crop=%d:%d", width, height, width, height)
                    : String.format(Locale.US, ",scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2", width, height, width, height));
            List<String> cmd = new ArrayList<>(Arrays.asList("-i", srcPath, "-filter_complex", "[0:v]" + vf + "[v]", "-map", "[v]"));
            if (!mute) {
                cmd.addAll(Arrays.asList("-map", "0:a?", "-c:a", "copy"));
            }
            cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", destPath));
            Ffmpeg.run(destPath, durationS, progress -> {
                if (listener != null) listener.onProgress(progress);
            }, cmd);
            if (listener != null) {
                listener.onCompleted();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    /** Export events, called on the composer's thread. */
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        /**
         * Never called here, since this stub has no cancel(); in GPUVideo-android, cancel() stops
         * the export and reports it through onCanceled.
         */
        void onCanceled();

        void onFailed(Exception exception);
    }
}

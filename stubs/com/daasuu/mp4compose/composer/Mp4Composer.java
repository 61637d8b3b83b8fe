// Replaces the Mp4Composer-android fork (com.daasuu.mp4compose), which no registry serves. The original decodes,
// draws each frame through the GPU filter whose period holds the frame's time and re-encodes; here Debian's ffmpeg
// (on the PATH) re-encodes the clip at the frame rate, each effect's nearest ffmpeg filter chain laid over the
// picture only within its period, on a background thread.
package com.daasuu.mp4compose.composer;

import com.spx.egl.GlFilterList;
import com.spx.egl.GlFilterPeriod;

import standin.ffmpeg.Ffmpeg;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Writes srcPath with the timed filters to destPath; the listener hears progress (0..1) and the end, off the UI thread. */
public class Mp4Composer {

    private final String srcPath;
    private final String destPath;
    private int frameRate = 30;
    private GlFilterList filterList = new GlFilterList();
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer frameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public Mp4Composer filterList(GlFilterList filterList) {
        this.filterList = filterList;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    /** [0:v] at the frame rate, then per period: a copy through the effect, laid over the picture within the period. */
    private String filterGraph(int width, int height) {
        StringBuilder graph = new StringBuilder(String.format(Locale.US, "[0:v]fps=%d[v0]", frameRate));
        List<GlFilterPeriod> periods = filterList.getPeriods();
        for (int i = 0; i < periods.size(); i++) {
            GlFilterPeriod period = periods.get(i);
            // the effect's own labels get the period's number, so that two periods of one effect don't clash
            String effect = period.filter.ffmpegFilter().replaceAll("\\[(\\w+)\\]", "[$1_" + i + "]");
            graph.append(String.format(Locale.US,
                    ";[v%d]split[b%d][f%d];[f%d]%s,scale=%d:%d[e%d];[b%d][e%d]overlay=0:0:enable='between(t,%.3f,%.3f)'[v%d]",
                    i, i, i, i, effect, width, height, i, i, i,
                    period.startTimeMs / 1000.0, period.endTimeMs / 1000.0, i + 1));
        }
        return graph.toString();
    }

    private void compose() {
        try {
            String[] size = Ffmpeg.probe(srcPath, "v:0", "stream=width,height").split("\n");
            int width = Integer.parseInt(size[0].trim());
            int height = Integer.parseInt(size[1].trim());
            double durationS = Double.parseDouble(Ffmpeg.probe(srcPath, null, "format=duration"));
            List<String> cmd = Arrays.asList("-i", srcPath, "-filter_complex", filterGraph(width, height),
                    "-map", "[v" + filterList.getPeriods().size() + "]", "-map", "0:a?", "-c:a", "copy",
                    "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", destPath);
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
         * Nothing here ever calls onCanceled: unlike the library's composer, this one has no
         * cancel method.
         */
        void onCanceled();

        void onFailed(Exception exception);
    }
}

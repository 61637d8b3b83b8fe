// Replaces GPUVideo-android's GPUMp4Composer (com.daasuu.gpuv.composer), served by no registry reachable here. The
// original decodes, draws each frame through the filter's GPU shader and re-encodes; here Debian's ffmpeg (on the
// PATH) re-encodes the clip through the filter's nearest ffmpeg filter chain, on a background thread.
package com.daasuu.gpuv.composer;

import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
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
            String[] size = probe("stream=width,height", "v:0").split("\n");
            int width = Integer.parseInt(size[0].trim());
            int height = Integer.parseInt(size[1].trim());
            double durationS = Double.parseDouble(probe("format=duration", null));
            String vf = (filter != null ? filter.ffmpegFilter() : "null")
                    + (flipHorizontal ? ",hflip" : "") + (flipVertical ? ",vflip" : "")
                    + (fillMode == FillMode.PRESERVE_ASPECT_CROP
                    ? String.format(Locale.US, ",scale=%d:%d:force_original_aspect_ratio=increase,crop=%d:%d", width, height, width, height)
                    : String.format(Locale.US, ",scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2", width, height, width, height));
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-nostdin", "-progress", "pipe:1",
                    "-i", srcPath, "-filter_complex", "[0:v]" + vf + "[v]", "-map", "[v]"));
            if (!mute) {
                cmd.addAll(Arrays.asList("-map", "0:a?", "-c:a", "copy"));
            }
            cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", destPath));
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            StringBuilder log = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && durationS > 0 && listener != null) {
                        try {
                            listener.onProgress(Math.min(1.0, Long.parseLong(line.substring(12)) / 1e6 / durationS));
                        } catch (NumberFormatException ignored) {
                        }
                    } else if (!line.contains("=")) {
                        log.append(line).append('\n');
                    }
                }
            }
            if (process.waitFor() != 0 || new File(destPath).length() == 0) {
                throw new RuntimeException("ffmpeg failed: " + log);
            }
            if (listener != null) {
                listener.onProgress(1.0);
                listener.onCompleted();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    private String probe(String entries, String stream) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        if (stream != null) {
            cmd.addAll(Arrays.asList("-select_streams", stream));
        }
        cmd.addAll(Arrays.asList("-show_entries", entries, "-of", "default=nw=1:nk=1", srcPath));
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        process.waitFor();
        return out;
    }

    /** Export events, called on the composer's thread. */
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}

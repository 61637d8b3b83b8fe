// Replaces LanSoEditor's VideoEditor (com.lansosdk.videoeditor), a vendor SDK with native ffmpeg that no
// registry serves: each job runs Debian's ffmpeg (on the PATH) and returns the new file's path, or null.
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

import standin.ffmpeg.Ffmpeg;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Blocking video jobs: each writes a new file into the editor's box folder and returns its path, or null when
 * ffmpeg fails. Progress goes to the listener on the thread that created the editor (if it has a Looper).
 */
public class VideoEditor {

    private onVideoEditorProgressListener progressListener;
    private final Handler handler;

    public VideoEditor() {
        Looper looper = Looper.myLooper();
        handler = looper != null ? new Handler(looper) : null;
    }

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        this.progressListener = listener;
    }

    /** Re-encodes with the video bit rate scaled by percent; the audio is copied. */
    public String executeVideoCompress(String srcPath, float percent) {
        long bitRate = probeLong(srcPath, "v:0", "stream=bit_rate");
        if (bitRate <= 0) {
            bitRate = probeLong(srcPath, null, "format=bit_rate");
        }
        if (bitRate <= 0) {
            return null;
        }
        long target = Math.max((long) (bitRate * percent), 10_000L);
        String out = createFileInBox("mp4");
        return execute(srcPath, out, "-i", srcPath, "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p",
                "-b:v", String.valueOf(target), "-c:a", "copy", out);
    }

    /** Draws the picture with its top-left corner at (x, y) from startTimeS to endTimeS. */
    public String executeAddPitureAtXYTime(String srcPath, String picturePath, int x, int y, float startTimeS, float endTimeS) {
        String out = createFileInBox("mp4");
        String filter = String.format(Locale.US, "[0:v][1:v]overlay=%d:%d:enable='between(t,%s,%s)'", x, y,
                num(startTimeS), num(endTimeS));
        return execute(srcPath, out, "-i", srcPath, "-i", picturePath, "-filter_complex", filter,
                "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "copy", out);
    }

    /** Draws the picture at the top-left corner from startTimeS to endTimeS. */
    public String executeAddPitureAtTime(String srcPath, String picturePath, float startTimeS, float endTimeS) {
        return executeAddPitureAtXYTime(srcPath, picturePath, 0, 0, startTimeS, endTimeS);
    }

    /** Cuts durationS seconds from startS on, without re-encoding. */
    public String executeCutVideo(String srcPath, float startS, float durationS) {
        String out = createFileInBox("mp4");
        return execute(srcPath, out, "-ss", num(startS), "-i", srcPath, "-t", num(durationS), "-c", "copy", out);
    }

    /** Reverses picture and sound. */
    public String executeAVReverse(String srcPath) {
        String out = createFileInBox("mp4");
        List<String> args = new ArrayList<>(Arrays.asList("-i", srcPath, "-vf", "reverse",
                "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p"));
        if (hasAudio(srcPath)) {
            args.addAll(Arrays.asList("-af", "areverse", "-c:a", "aac"));
        }
        args.add(out);
        return execute(srcPath, out, args.toArray(new String[0]));
    }

    /** Plays picture and sound speed times as fast. */
    public String executeAdjustVideoSpeed(String srcPath, float speed) {
        if (speed <= 0) {
            return null;
        }
        String out = createFileInBox("mp4");
        String video = String.format(Locale.US, "[0:v]setpts=%s*PTS[v]", num(1 / speed));
        List<String> args = new ArrayList<>(Arrays.asList("-i", srcPath));
        if (hasAudio(srcPath)) {
            args.addAll(Arrays.asList("-filter_complex", video + ";[0:a]" + atempo(speed) + "[a]",
                    "-map", "[v]", "-map", "[a]", "-c:a", "aac"));
        } else {
            args.addAll(Arrays.asList("-filter_complex", video, "-map", "[v]"));
        }
        args.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", out));
        return execute(srcPath, out, args.toArray(new String[0]));
    }

    /** Writes the sound track to dstPath, in the format its extension names. */
    public String executeGetAudioTrack(String srcPath, String dstPath) {
        File parent = new File(dstPath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return execute(srcPath, dstPath, "-i", srcPath, "-vn", dstPath);
    }

    /** ffmpeg's atempo takes 0.5..100 per stage: slower rates are chained. */
    private static String atempo(float speed) {
        StringBuilder chain = new StringBuilder();
        double rest = speed;
        while (rest < 0.5) {
            chain.append("atempo=0.5,");
            rest /= 0.5;
        }
        return chain.append("atempo=").append(String.format(Locale.US, "%.4f", rest)).toString();
    }

    static String num(float value) {
        return String.format(Locale.US, "%.3f", value);
    }

    /** A new file path in the box folder (the temp folder's "lansongBox"). */
    static String createFileInBox(String suffix) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "lansongBox");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + "." + suffix).getAbsolutePath();
    }

    static boolean hasAudio(String path) {
        return !probe(path, "a", "stream=codec_type").isEmpty();
    }

    static double durationS(String path) {
        try {
            return Double.parseDouble(probe(path, null, "format=duration"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long probeLong(String path, String stream, String entry) {
        try {
            return Long.parseLong(probe(path, stream, entry));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One value read with ffprobe, "" when there is none. */
    static String probe(String path, String stream, String entry) {
        try {
            String first = Ffmpeg.probe(path, stream, entry).split("\n")[0].trim();
            return "N/A".equals(first) ? "" : first;
        } catch (Exception e) {
            return "";
        }
    }

    /** Runs ffmpeg with the arguments; returns out when it succeeded and wrote a file, else null. */
    String execute(String srcPath, String out, String... args) {
        try {
            Ffmpeg.run(out, durationS(srcPath), done -> postProgress((int) (done * 100)), Arrays.asList(args));
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private void postProgress(int percent) {
        onVideoEditorProgressListener listener = progressListener;
        if (listener == null) {
            return;
        }
        if (handler != null) {
            handler.post(() -> listener.onProgress(this, percent));
        } else {
            listener.onProgress(this, percent);
        }
    }
}

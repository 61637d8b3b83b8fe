// Replaces LanSoEditor's AudioEditor (com.lansosdk.videoeditor), which no registry serves: runs Debian's ffmpeg.
package com.lansosdk.videoeditor;

import java.util.Locale;

/** Sound jobs on a video. */
public class AudioEditor {

    private final VideoEditor editor = new VideoEditor();

    /**
     * Gives the video the added audio (volume volume2), mixed with its own sound at volume1 (0 drops it); the
     * picture is copied, the result is as long as the video. Returns the new file's path, or null.
     */
    public String executeVideoMergeAudio(String videoPath, String audioPath, float volume1, float volume2) {
        String out = VideoEditor.createFileInBox("mp4");
        String filter;
        if (volume1 > 0 && VideoEditor.hasAudio(videoPath)) {
            filter = String.format(Locale.US, "[0:a]volume=%s[a0];[1:a]volume=%s[a1];[a0][a1]amix=inputs=2:duration=first[a]",
                    VideoEditor.num(volume1), VideoEditor.num(volume2));
        } else {
            filter = String.format(Locale.US, "[1:a]volume=%s[a]", VideoEditor.num(volume2));
        }
        String duration = String.format(Locale.US, "%.3f", VideoEditor.durationS(videoPath));
        return editor.execute(videoPath, out, "-i", videoPath, "-i", audioPath, "-filter_complex", filter,
                "-map", "0:v", "-map", "[a]", "-c:v", "copy", "-c:a", "aac", "-t", duration, out);
    }
}

// Shared by the video stand-ins under stubs/ (LanSoEditor's VideoEditor, GPUVideo's GPUMp4Composer, the
// Mp4Composer fork): runs Debian's ffprobe / ffmpeg (on the PATH).
package standin.ffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.DoubleConsumer;

public final class Ffmpeg {

    private Ffmpeg() {
    }

    /** The values ffprobe prints for entries (of one stream when stream is not null), one a line. */
    public static String probe(String path, String stream, String entries) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        if (stream != null) {
            cmd.addAll(Arrays.asList("-select_streams", stream));
        }
        cmd.addAll(Arrays.asList("-show_entries", entries, "-of", "default=nw=1:nk=1", path));
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        process.waitFor();
        return out;
    }

    /**
     * Runs ffmpeg with args, writing out; progress hears the share done (0..1) of durationS seconds, and 1 at the
     * end. Throws when ffmpeg fails or writes nothing.
     */
    public static void run(String out, double durationS, DoubleConsumer progress, List<String> args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-nostdin", "-progress", "pipe:1"));
        cmd.addAll(args);
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder log = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("out_time_us=") && durationS > 0) {
                    try {
                        progress.accept(Math.min(1.0, Math.max(0, Long.parseLong(line.substring(12)) / 1e6 / durationS)));
                    } catch (NumberFormatException ignored) {
                    }
                } else if (line.equals("progress=end")) {
                    progress.accept(1.0);
                } else if (!line.contains("=")) {
                    log.append(line).append('\n');
                }
            }
        }
        if (process.waitFor() != 0 || new File(out).length() == 0) {
            throw new IOException("ffmpeg failed: " + log);
        }
    }
}

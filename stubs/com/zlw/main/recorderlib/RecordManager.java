// Replaces ZlwAudioRecorder's RecordManager (com.zlw.main.recorderlib), served only by JitPack: records the
// microphone through Android's AudioRecord into a WAV file; for MP3 the WAV is encoded by ffmpeg (on the PATH).
package com.zlw.main.recorderlib;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The recorder: start() records on its own thread until stop(), then the file goes to the result listener. */
public class RecordManager {

    private static final RecordManager INSTANCE = new RecordManager();

    private RecordConfig recordConfig = new RecordConfig();
    private RecordResultListener recordResultListener;
    private volatile boolean recording;
    private Thread thread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        recordConfig.setFormat(format);
    }

    public void changeRecordConfig(RecordConfig config) {
        this.recordConfig = config;
    }

    public RecordConfig getRecordConfig() {
        return recordConfig;
    }

    public void changeRecordDir(String dir) {
        recordConfig.setRecordDir(dir);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.recordResultListener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (recording) {
            return;
        }
        final RecordConfig config = recordConfig;
        final int rate = config.getSampleRate();
        final int encoding = config.getEncodingConfig();
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, encoding), 2048);
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, rate,
                AudioFormat.CHANNEL_IN_MONO, encoding, bufferSize);
        recording = true;
        audioRecord.startRecording();
        thread = new Thread(() -> {
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n > 0) {
                    pcm.write(buffer, 0, n);
                }
            }
            audioRecord.stop();
            audioRecord.release();
            // A null result reaches no listener. That happens when writing fails, or when ffmpeg
            // exits non-zero or leaves an empty MP3. The library reports such errors through
            // RecordStateListener.onError, which this stub does not have.
            File result = write(config, pcm.toByteArray(), encoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16);
            RecordResultListener listener = recordResultListener;
            if (result != null && listener != null) {
                mainHandler.post(() -> listener.onResult(result));
            }
        }, "RecordManager");
        thread.start();
    }

    /**
     * Only ends the recording. There is no pause or resume here, though the library's
     * RecordManager offers both.
     */
    public void stop() {
        recording = false;
    }

    private static File write(RecordConfig config, byte[] pcm, int bits) {
        String dir = config.getRecordDir() != null ? config.getRecordDir() : System.getProperty("java.io.tmpdir");
        new File(dir).mkdirs();
        String name = "record_" + System.currentTimeMillis();
        try {
            if (config.getFormat() == RecordConfig.RecordFormat.PCM) {
                File file = new File(dir, name + ".pcm");
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(pcm);
                }
                return file;
            }
            File wav = new File(dir, name + ".wav");
            try (OutputStream out = new FileOutputStream(wav)) {
                out.write(wavHeader(pcm.length, config.getSampleRate(), bits));
                out.write(pcm);
            }
            if (config.getFormat() == RecordConfig.RecordFormat.WAV) {
                return wav;
            }
            File mp3 = new File(dir, name + ".mp3");
            Process process = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-nostdin", "-i", wav.getAbsolutePath(),
                    "-c:a", "libmp3lame", mp3.getAbsolutePath()).redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            boolean ok = process.waitFor() == 0 && mp3.length() > 0;
            wav.delete();
            return ok ? mp3 : null;
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    private static byte[] wavHeader(int dataLength, int sampleRate, int bits) {
        int byteRate = sampleRate * bits / 8;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(byteRate).putShort((short) (bits / 8)).putShort((short) bits);
        header.put("data".getBytes()).putInt(dataLength);
        return header.array();
    }
}

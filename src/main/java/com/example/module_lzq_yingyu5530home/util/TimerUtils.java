/*
 * An elapsed-time counter on the main looper. start records a monotonic start time and posts tick.
 * tick reports whole seconds since start, then posts itself again after one second until stop
 * clears running and removes the pending post.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/**
 * 计时器：start 后每秒在主线程回调一次已用时间（mm:ss，满一小时为 HH:mm:ss），stop 停止。
 */
public class TimerUtils {

    public interface TimerCallback {
        void onTimeUpdate(String formattedTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TimerCallback callback;
    private long startTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops the chain if stop ran after this post was already queued.
            if (!running) return;
            // elapsedRealtime is not affected by changes to the wall clock. Integer division
            // floors: 2999 ms gives 2 s.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            callback.onTimeUpdate(format(seconds));
            handler.postDelayed(this, 1000);
        }
    };

    public TimerUtils(TimerCallback callback) {
        this.callback = callback;
    }

    public void start() {
        // A second start while running is ignored. After stop, start counts from zero again.
        if (running) return;
        running = true;
        startTime = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private static String format(long seconds) {
        // 3725 s gives 01:02:05, while 125 s gives 02:05 because the hours field is left out below
        // one hour.
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}

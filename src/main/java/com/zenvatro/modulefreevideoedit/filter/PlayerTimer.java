/*
 * Runs a repeating tick on the main looper. start stamps the start time and posts message 0 at
 * once. Each handled message reports the elapsed time and posts the next one 100 ms later. stop
 * drops the pending message.
 */
package com.zenvatro.modulefreevideoedit.filter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/** Ticks every 100 ms on the main thread (message what 0) from start() until stop(), with the time since start. */
public class PlayerTimer extends Handler {

    private static final long INTERVAL_MS = 100;
    private Callback callback;
    private long startTime;

    public PlayerTimer() {
        super(Looper.getMainLooper());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        // Clearing first makes a second start restart the count rather than run two loops side by
        // side.
        removeMessages(0);
        sendEmptyMessage(0);
    }

    public void stop() {
        removeMessages(0);
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            // The elapsed time comes from the clock, not from a tick count, so the third tick
            // still reads about 200 even if a callback runs slow.
            callback.onTick(SystemClock.elapsedRealtime() - startTime);
        }
        sendEmptyMessageDelayed(0, INTERVAL_MS);
    }

    /** Receives each tick. */
    public interface Callback {
        void onTick(long timeMs);
    }
}

/*
 * Posts work to the main thread's queue; post returns false if it could not be queued.
 */
package com.example.module_lzq_tinglitwo.other;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public interface HandlerAction {

    default boolean post(Runnable runnable) {
        return new Handler(Looper.getMainLooper()).post(runnable);
    }
}

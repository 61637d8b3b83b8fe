/*
 * Posts runnables, either at once or after a delay, to the main thread through one shared Handler
 * bound to the main Looper, so callers on any thread can use it. Only the most recently posted
 * runnable is remembered, and removeCallbacks cancels just that one. destroy clears every pending
 * task and message on this Handler.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class HandlerUtils {
    // 1. 单例实例（volatile + synchronized 实现线程安全双重校验）
    private static volatile HandlerUtils instance;

    // 2. 内部维护的主线程Handler（不对外暴露，避免误操作）
    private final Handler mainHandler;

    // 3. 记录最近提交的任务（方便针对性移除）
    private WeakReference<Runnable> currentTask;

    // 4. 私有构造（禁止外部new，只能通过getInstance()获取）
    private HandlerUtils() {
        // 初始化主线程Handler，绑定主线程Looper
        mainHandler = new Handler(Looper.getMainLooper());

    }

    // 5. 获取单例（双重校验锁，兼顾线程安全和性能）
    public static HandlerUtils getInstance() {
        if (instance == null) {
            synchronized (HandlerUtils.class) {
                if (instance == null) {
                    instance = new HandlerUtils();
                }
            }
        }
        return instance;
    }

    // 6. 对外暴露的执行方法（封装内部Handler，调用者无需关心Handler）
    // delay：延迟时间（毫秒），0表示立即执行
    public void post(Runnable runnable, long delay) {
        if (runnable == null) return;

        // 记录当前任务（弱引用，避免内存泄漏）
        currentTask = new WeakReference<>(runnable);

        // A delay of zero or less posts for immediate execution.
        if (delay > 0) {
            mainHandler.postDelayed(runnable, delay);
        } else {
            mainHandler.post(runnable);
        }
    }

    // 重载方法：直接执行（无延迟）
    public void post(Runnable runnable) {
        post(runnable, 0);
    }

    // 7. 对外暴露的移除任务方法（移除最近一次提交的任务）
    public void removeCallbacks() {
        if (currentTask != null && currentTask.get() != null) {
            mainHandler.removeCallbacks(currentTask.get());
        }
    }

    // 8. 彻底销毁（清除Handler所有消息）
    public void destroy() {
        removeCallbacks();
        // The instance stays usable afterward, and later posts run normally.
        mainHandler.removeCallbacksAndMessages(null);
    }
}

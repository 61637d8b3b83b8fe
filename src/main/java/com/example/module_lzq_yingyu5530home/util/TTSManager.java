/*
 * Wraps the Android TextToSpeech engine in one shared instance that tracks whether it is
 * initializing, ready or unavailable. Building the instance starts the engine, whose asynchronous
 * init callback tries Chinese, falls back to US English, and then either marks it ready and
 * replays the text queued meanwhile or records a reason and marks it unavailable. Engine progress
 * events and speak failures are forwarded to optional listeners. release shuts the engine down and
 * clears the shared instance, so the next getInstance builds a fresh one.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

public class TTSManager {
    private static final String TAG = "TTSManager";
    /**
     * The state moves from initializing to ready or unavailable once init completes; only release
     * sets it back to initializing.
     */
    public static final int STATE_INITIALIZING = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_UNAVAILABLE = 2;

    /**
     * Volatile together with the synchronized getInstance, so that every thread sees the same
     * instance once it is created.
     */
    private static volatile TTSManager instance;
    private OnInitListener onInitListener;
    private OnSpeechStartListener onSpeechStartListener;
    private OnSpeechDoneListener onSpeechDoneListener;
    private OnSpeechErrorListener onSpeechErrorListener;
    private TextToSpeech textToSpeech;
    private Context context;
    /**
     * isInitialized gates direct engine calls, while state also separates "not yet" from "failed",
     * which speak treats differently.
     */
    private volatile boolean isInitialized = false;
    private volatile int state = STATE_INITIALIZING;
    /**
     * Holds a single request; a second speak before init finishes overwrites the first rather than
     * queueing behind it.
     */
    private String pendingText;
    private String unavailableReason = "";
    /**
     * Remembers that the outcome was already known, so a listener attached later still receives
     * it.
     */
    private boolean initResultDelivered = false;

    private TTSManager(Context context) {
        // The application context is kept so that the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        initTTS();
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static synchronized TTSManager getInstance(Context context) {
        if (instance == null) {
            instance = new TTSManager(context);
        }
        return instance;
    }

    private void initTTS() {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.CHINA);

                    // Only these two results count as failure; any other language result is
                    // treated as usable.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e(TAG, "不支持中文语音，尝试英文");
                        result = textToSpeech.setLanguage(Locale.US);
                    }

                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e(TAG, "TTS初始化失败：无可用中英文语音数据");
                        markUnavailable("当前设备未安装语音朗读功能");
                    } else {
                        isInitialized = true;
                        state = STATE_READY;
                        Log.i(TAG, "TTS初始化成功");
                        // The init listener hears of readiness before the queued text is replayed.
                        deliverInitResult(true, "");

                        // Replay the request queued before initialization finished
                        if (pendingText != null) {
                            // The field is cleared before speaking, so the replay goes through the
                            // ready path and cannot be replayed twice.
                            String text = pendingText;
                            pendingText = null;
                            // The replay always uses QUEUE_FLUSH with a generated id, because only
                            // the text of the early request was stored, not its mode or id.
                            speak(text);
                        }
                    }
                } else {
                    Log.e(TAG, "TTS初始化失败，status=" + status);
                    markUnavailable("当前设备不支持语音朗读");
                }
            }
        });

        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                Log.d(TAG, "开始播报: " + utteranceId);
                if (onSpeechStartListener != null) {
                    onSpeechStartListener.onSpeechStart();
                }
            }

            @Override
            public void onDone(String utteranceId) {
                Log.d(TAG, "播报完成: " + utteranceId);
                if (onSpeechDoneListener != null) {
                    onSpeechDoneListener.onSpeechDone();
                }
            }

            @Override
            public void onError(String utteranceId) {
                // The overload without a code reports -1, the same value speak reports when the
                // engine is unavailable.
                Log.e(TAG, "播报错误(无错误码): " + utteranceId);
                if (onSpeechErrorListener != null) {
                    onSpeechErrorListener.onSpeechError(-1);
                }
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                Log.e(TAG, "播报错误: " + utteranceId + ", errorCode: " + errorCode);
                if (onSpeechErrorListener != null) {
                    onSpeechErrorListener.onSpeechError(errorCode);
                }
            }
        });
    }

    private void markUnavailable(String reason) {
        isInitialized = false;
        state = STATE_UNAVAILABLE;
        unavailableReason = reason;
        // A queued request is dropped because it can no longer be spoken.
        pendingText = null;
        // The listener receives the same reason text that getUnavailableReason returns.
        deliverInitResult(false, reason);
    }

    private void deliverInitResult(boolean ready, String reason) {
        initResultDelivered = true;
        if (onInitListener != null) {
            onInitListener.onInit(ready, reason);
        }
    }

    public void speak(String text) {
        speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void speak(String text, int queueMode, String utteranceId) {
        // Blank or null text is ignored without notifying any listener.
        if (text == null || text.trim().isEmpty()) {
            Log.w(TAG, "播报文本为空");
            return;
        }

        // After a failed init each request is reported as error -1 instead of being queued.
        if (state == STATE_UNAVAILABLE) {
            Log.w(TAG, "TTS不可用，跳过播报：" + unavailableReason);
            if (onSpeechErrorListener != null) {
                onSpeechErrorListener.onSpeechError(-1);
            }
            return;
        }

        // While still initializing there is no error callback; the text waits in pendingText for
        // onInit.
        if (!isInitialized) {
            Log.w(TAG, "TTS尚未就绪，暂存播报请求");
            pendingText = text;
            return;
        }

        // The default id uses the current milliseconds, so two calls made within the same
        // millisecond share an id.
        String id = utteranceId != null ? utteranceId : "utterance_" + System.currentTimeMillis();
        HashMap<String, String> params;
        params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, id);
        int result = textToSpeech.speak(text, queueMode, params);

        // A rejected speak call (for example TextToSpeech.ERROR, which is -1) reaches the error
        // listener with that result code.
        if (result != TextToSpeech.SUCCESS) {
            Log.e(TAG, "播报失败，错误码: " + result);
            if (onSpeechErrorListener != null) {
                onSpeechErrorListener.onSpeechError(result);
            }
        }
    }

    public void pause() {
        // Discards the current and queued utterances, exactly as stop does.
        if (textToSpeech != null && isInitialized) {
            textToSpeech.stop();
        }
    }

    public void resume() {
    }

    public void stop() {
        if (textToSpeech != null && isInitialized) {
            textToSpeech.stop();
        }
    }

    public boolean isSpeaking() {
        // Asks the engine directly, without checking isInitialized.
        return textToSpeech != null && textToSpeech.isSpeaking();
    }

    public boolean isReady() {
        return state == STATE_READY;
    }

    public boolean isUnavailable() {
        return state == STATE_UNAVAILABLE;
    }

    public boolean isInitializing() {
        return state == STATE_INITIALIZING;
    }

    public String getUnavailableReason() {
        return unavailableReason;
    }

    public void setSpeechRate(float rate) {
        if (textToSpeech != null && isInitialized) {
            textToSpeech.setSpeechRate(rate);
        }
    }

    public void setPitch(float pitch) {
        if (textToSpeech != null && isInitialized) {
            textToSpeech.setPitch(pitch);
        }
    }

    /**
     * Returns false before init, after a failed init or after release, and also when the engine
     * rejects the locale.
     */
    public boolean setLanguage(Locale locale) {
        if (textToSpeech != null && isInitialized) {
            int result = textToSpeech.setLanguage(locale);
            return result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        }
        return false;
    }

    /**
     * Listeners are cleared and the state goes back to initializing, so callers must set their
     * listeners again on the next getInstance.
     */
    public synchronized void release() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        isInitialized = false;
        state = STATE_INITIALIZING;
        pendingText = null;
        onInitListener = null;
        onSpeechStartListener = null;
        onSpeechDoneListener = null;
        onSpeechErrorListener = null;
        instance = null;
    }

    public interface OnInitListener {
        void onInit(boolean ready, String failReason);
    }

    public TTSManager setOnInitListener(OnInitListener listener) {
        this.onInitListener = listener;
        // When the outcome is already known, the listener is invoked immediately and
        // synchronously, so it must be non-null in that case.
        if (initResultDelivered) {
            listener.onInit(state == STATE_READY, unavailableReason);
        }
        return this;
    }

    public TTSManager setOnSpeechStartListener(OnSpeechStartListener listener) {
        this.onSpeechStartListener = listener;
        return this;
    }

    public TTSManager setOnSpeechDoneListener(OnSpeechDoneListener listener) {
        this.onSpeechDoneListener = listener;
        return this;
    }

    public TTSManager setOnSpeechErrorListener(OnSpeechErrorListener listener) {
        this.onSpeechErrorListener = listener;
        return this;
    }

    public interface OnSpeechStartListener {
        void onSpeechStart();
    }

    public interface OnSpeechDoneListener {
        void onSpeechDone();
    }

    public interface OnSpeechErrorListener {
        void onSpeechError(int errorCode);
    }
}

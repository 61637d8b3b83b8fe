// Replaces ZlwAudioRecorder's result listener (com.zlw.main.recorderlib), served only by JitPack.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** Receives the finished recording, on the main thread. */
public interface RecordResultListener {
    void onResult(File result);
}

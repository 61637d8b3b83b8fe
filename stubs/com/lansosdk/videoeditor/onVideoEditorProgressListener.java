// Replaces LanSoEditor's progress callback interface (com.lansosdk.videoeditor), which no registry serves.
package com.lansosdk.videoeditor;

/** Progress of a running {@link VideoEditor} job, 0..100. */
public interface onVideoEditorProgressListener {
    void onProgress(VideoEditor v, int percent);
}

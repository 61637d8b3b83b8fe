package com.onlinevideo;

/**
 * Replaces the online video service that turns a video id of the lists ("bilibili_BV…") into a
 * stream the player can open. That service can't be had here: this plain stand-in resolves no
 * stream, and the player pages say that the video can't be played.
 */
public final class OnlineVideoService {

    private OnlineVideoService() {
    }

    /** The stream address of the video with this id, or null when none can be had. */
    public static String streamUrl(String pid) {
        return null;
    }
}

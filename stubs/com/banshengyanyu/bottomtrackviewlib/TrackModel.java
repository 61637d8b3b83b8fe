// Replaces bottomtrackviewlib's TrackModel (com.banshengyanyu.bottomtrackviewlib), a local module no registry serves.
package com.banshengyanyu.bottomtrackviewlib;

/** Modes of the track views. */
public class TrackModel {

    /** How a clip track is used. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** What the sliders of a clip track do. */
    public enum ClipMode {
        CLIP
    }
}

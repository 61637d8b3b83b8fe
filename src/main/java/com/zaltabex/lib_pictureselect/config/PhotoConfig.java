/*
 * Names the two kinds of media a picker can list.
 */
package com.zaltabex.lib_pictureselect.config;

/** Picker settings. */
public class PhotoConfig {

    /** What the picker lists. */
    public enum Mode {
        PHOTO,
        VIDEO
    }
}

// Replaces GPUVideo-android's FillMode (com.daasuu.gpuv.composer), served by no registry reachable here.
package com.daasuu.gpuv.composer;

/** How the filtered picture fills the output frame (the source's size). */
public enum FillMode {
    /**
     * The library also has CUSTOM; this stub lacks it.
     */
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP
}

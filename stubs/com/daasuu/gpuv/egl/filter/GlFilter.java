// Replaces GPUVideo-android's GlFilter (com.daasuu.gpuv), served by no registry reachable here. A GPU shader
// cannot run here: each filter names the nearest ffmpeg filter chain, which GPUMp4Composer applies.
package com.daasuu.gpuv.egl.filter;

/** The plain filter: frames pass unchanged. */
public class GlFilter {

    public GlFilter() {
    }

    /** The ffmpeg filter chain that stands in for this shader (one video input, one output). */
    public String ffmpegFilter() {
        return "null";
    }
}

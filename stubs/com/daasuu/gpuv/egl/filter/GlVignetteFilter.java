// Replaces GPUVideo-android's GlVignetteFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** Darkened corners. */
public class GlVignetteFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "vignette=PI/4";
    }
}

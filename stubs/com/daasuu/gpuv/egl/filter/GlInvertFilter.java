// Replaces GPUVideo-android's GlInvertFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** Inverted colours. */
public class GlInvertFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "negate";
    }
}

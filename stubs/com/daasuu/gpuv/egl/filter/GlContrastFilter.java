// Replaces GPUVideo-android's GlContrastFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** Stronger contrast. */
public class GlContrastFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "eq=contrast=1.8";
    }
}

// Replaces GPUVideo-android's GlBrightnessFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** A brighter picture. */
public class GlBrightnessFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "eq=brightness=0.25";
    }
}

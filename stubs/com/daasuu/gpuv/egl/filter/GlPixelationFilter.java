// Replaces GPUVideo-android's GlPixelationFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** Large pixels. */
public class GlPixelationFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "scale=iw/12:ih/12,scale=iw*12:ih*12:flags=neighbor";
    }
}

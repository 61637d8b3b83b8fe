// Replaces GPUVideo-android's GlGrayScaleFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** Grey picture. */
public class GlGrayScaleFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "hue=s=0";
    }
}

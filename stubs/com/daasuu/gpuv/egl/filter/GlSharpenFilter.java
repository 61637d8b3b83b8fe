// Replaces GPUVideo-android's GlSharpenFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** A sharper picture. */
public class GlSharpenFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "unsharp=5:5:2.0";
    }
}

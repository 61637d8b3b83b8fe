// Replaces GPUVideo-android's GlSepiaFilter (com.daasuu.gpuv.egl.filter), served by no registry reachable here.
package com.daasuu.gpuv.egl.filter;

/** Sepia tones. */
public class GlSepiaFilter extends GlFilter {

    @Override
    public String ffmpegFilter() {
        return "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131";
    }
}

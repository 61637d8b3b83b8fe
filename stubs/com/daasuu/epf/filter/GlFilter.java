// Replaces the ExoPlayerFilter fork's GlFilter (com.daasuu.epf), a local module no registry serves. A GPU shader
// cannot run here: each filter names the nearest ffmpeg filter chain, which the exporters apply.
package com.daasuu.epf.filter;

/** The plain filter: frames pass unchanged. */
public class GlFilter {

    public GlFilter() {
    }

    public FilterType getFilterType() {
        return FilterType.NONE;
    }

    /** The ffmpeg filter chain that stands in for this shader (one video input, one output). */
    public String ffmpegFilter() {
        return "null";
    }
}

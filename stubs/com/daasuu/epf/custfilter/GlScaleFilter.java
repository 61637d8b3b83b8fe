// Replaces the ExoPlayerFilter fork's GlScaleFilter (com.daasuu.epf.custfilter), a local module no registry serves.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

/** 缩放: the frame zoomed in. */
public class GlScaleFilter extends GlFilter {

    public GlScaleFilter(Context context) {
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.SCALE;
    }

    @Override
    public String ffmpegFilter() {
        return "scale=iw*1.3:ih*1.3,crop=iw/1.3:ih/1.3";
    }
}

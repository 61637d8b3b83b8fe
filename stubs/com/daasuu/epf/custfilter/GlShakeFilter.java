// Replaces the ExoPlayerFilter fork's GlShakeFilter (com.daasuu.epf.custfilter), a local module no registry serves.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

/** 抖动: the frame shaking. */
public class GlShakeFilter extends GlFilter {

    public GlShakeFilter(Context context) {
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.SHAKE;
    }

    @Override
    public String ffmpegFilter() {
        return "crop=iw*0.9:ih*0.9:(iw-ow)/2+sin(n*2)*iw*0.04:(ih-oh)/2+cos(n*3)*ih*0.04,scale=iw/0.9:ih/0.9";
    }
}

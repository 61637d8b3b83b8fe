// Replaces the ExoPlayerFilter fork's GlItchFilter (com.daasuu.epf.custfilter), a local module no registry serves.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

/** 毛刺: split colour channels and noise. */
public class GlItchFilter extends GlFilter {

    public GlItchFilter(Context context) {
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.ITCH;
    }

    @Override
    public String ffmpegFilter() {
        return "rgbashift=rh=-12:bh=12,noise=alls=40:allf=t";
    }
}

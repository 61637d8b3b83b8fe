// Replaces the ExoPlayerFilter fork's GlSoulOutFilter (com.daasuu.epf.custfilter), a local module no registry serves.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

/** 灵魂出窍: a half-transparent, enlarged copy of the frame over it. */
public class GlSoulOutFilter extends GlFilter {

    public GlSoulOutFilter(Context context) {
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.SOUL_OUT;
    }

    @Override
    public String ffmpegFilter() {
        return "split[sa][sb];[sb]scale=iw*1.2:ih*1.2,crop=iw/1.2:ih/1.2,format=yuva420p,colorchannelmixer=aa=0.5[sc];[sa][sc]overlay=0:0";
    }
}

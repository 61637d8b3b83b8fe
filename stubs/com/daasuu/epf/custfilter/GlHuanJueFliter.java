// Replaces the ExoPlayerFilter fork's GlHuanJueFliter (com.daasuu.epf.custfilter), a local module no registry serves.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

/** 幻觉: colours rotating over time. */
public class GlHuanJueFliter extends GlFilter {

    public GlHuanJueFliter(Context context) {
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.HUAN_JUE;
    }

    @Override
    public String ffmpegFilter() {
        return "hue=h=t*240:s=1.6";
    }
}

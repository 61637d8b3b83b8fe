// Replaces the ExoPlayerFilter fork's GlFlashFliter (com.daasuu.epf.custfilter), a local module no registry serves.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

/** 闪电: flashes of light. */
public class GlFlashFliter extends GlFilter {

    public GlFlashFliter(Context context) {
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.FLASH;
    }

    @Override
    public String ffmpegFilter() {
        return "eq=brightness='0.45*gt(mod(t,0.3),0.15)':eval=frame";
    }
}

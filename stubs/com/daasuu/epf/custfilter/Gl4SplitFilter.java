// Replaces the ExoPlayerFilter fork's Gl4SplitFilter (com.daasuu.epf.custfilter), a local module no registry serves.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

/** 四分镜: the frame four times, 2 x 2. */
public class Gl4SplitFilter extends GlFilter {

    public Gl4SplitFilter(Context context) {
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.SPLIT_4;
    }

    @Override
    public String ffmpegFilter() {
        return "scale=iw/2:ih/2,split=4[qa][qb][qc][qd];[qa][qb]hstack[qt];[qc][qd]hstack[qu];[qt][qu]vstack";
    }
}

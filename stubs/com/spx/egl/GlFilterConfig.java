// Replaces shaopx's GlFilterConfig (com.spx.egl), a local module no registry serves.
package com.spx.egl;

import com.daasuu.epf.filter.FilterType;

/** A recorded effect: its filter type and its period in ms. */
public class GlFilterConfig {
    public FilterType filterName;
    public long startTimeMs;
    public long endTimeMs;

    public GlFilterConfig(FilterType filterName, long startTimeMs, long endTimeMs) {
        this.filterName = filterName;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}

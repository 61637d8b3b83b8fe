// Replaces shaopx's GlFilterPeriod (com.spx.egl), a local module no registry serves.
package com.spx.egl;

import com.daasuu.epf.filter.GlFilter;

/** A filter applied from startTimeMs to endTimeMs of the clip. */
public class GlFilterPeriod {
    public long startTimeMs;
    public long endTimeMs;
    public GlFilter filter;

    public GlFilterPeriod(long startTimeMs, long endTimeMs, GlFilter filter) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.filter = filter;
    }
}

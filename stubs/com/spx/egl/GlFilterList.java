// Replaces shaopx's GlFilterList (com.spx.egl), a local module no registry serves.
package com.spx.egl;

import java.util.ArrayList;
import java.util.List;

/** The timed filters of an export, in the order put. */
public class GlFilterList {

    private final List<GlFilterPeriod> periods = new ArrayList<>();

    public void putGlFilter(GlFilterPeriod period) {
        periods.add(period);
    }

    public List<GlFilterPeriod> getPeriods() {
        return periods;
    }
}

// Replaces the ExoPlayerFilter fork's FilterType (com.daasuu.epf), a local module no registry serves.
package com.daasuu.epf.filter;

import android.content.Context;

import com.daasuu.epf.custfilter.Gl4SplitFilter;
import com.daasuu.epf.custfilter.GlFlashFliter;
import com.daasuu.epf.custfilter.GlHuanJueFliter;
import com.daasuu.epf.custfilter.GlItchFilter;
import com.daasuu.epf.custfilter.GlScaleFilter;
import com.daasuu.epf.custfilter.GlShakeFilter;
import com.daasuu.epf.custfilter.GlSoulOutFilter;

/** The effect filters; {@link #createGlFilter} builds a new filter of a type. */
public enum FilterType {
    NONE,
    SOUL_OUT,
    HUAN_JUE,
    FLASH,
    ITCH,
    SCALE,
    SHAKE,
    SPLIT_4;

    /** A new filter of the type; config is unused by these effects. */
    public static GlFilter createGlFilter(FilterType filterType, Object config, Context context) {
        switch (filterType) {
            case SOUL_OUT:
                return new GlSoulOutFilter(context);
            case HUAN_JUE:
                return new GlHuanJueFliter(context);
            case FLASH:
                return new GlFlashFliter(context);
            case ITCH:
                return new GlItchFilter(context);
            case SCALE:
                return new GlScaleFilter(context);
            case SHAKE:
                return new GlShakeFilter(context);
            case SPLIT_4:
                return new Gl4SplitFilter(context);
            default:
                return new GlFilter();
        }
    }
}

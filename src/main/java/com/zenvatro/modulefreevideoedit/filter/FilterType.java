/*
 * Lists the selectable filters with their display names and turns each one into a GlFilter for
 * rendering. createFilterList gives the list in declaration order, so DEFAULT is always the first
 * entry, and createGlFilter maps a single entry to a new filter object.
 */
package com.zenvatro.modulefreevideoedit.filter;

import android.content.Context;

import com.daasuu.gpuv.egl.filter.GlBrightnessFilter;
import com.daasuu.gpuv.egl.filter.GlContrastFilter;
import com.daasuu.gpuv.egl.filter.GlFilter;
import com.daasuu.gpuv.egl.filter.GlGrayScaleFilter;
import com.daasuu.gpuv.egl.filter.GlInvertFilter;
import com.daasuu.gpuv.egl.filter.GlPixelationFilter;
import com.daasuu.gpuv.egl.filter.GlSepiaFilter;
import com.daasuu.gpuv.egl.filter.GlSharpenFilter;
import com.daasuu.gpuv.egl.filter.GlVignetteFilter;

import java.util.Arrays;
import java.util.List;

/** The colour filters of the filter screen, in list order; DEFAULT leaves the picture as it is. */
public enum FilterType {
    DEFAULT("原图"),
    GRAY_SCALE("黑白"),
    SEPIA("怀旧"),
    INVERT("反色"),
    VIGNETTE("暗角"),
    PIXELATION("马赛克"),
    BRIGHTNESS("明亮"),
    CONTRAST("浓郁"),
    SHARP("锐化");

    private final String filterName;

    FilterType(String filterName) {
        this.filterName = filterName;
    }

    /** The name the filter list shows. */
    public String getFilterName() {
        return filterName;
    }

    public static List<FilterType> createFilterList() {
        // values() returns a new array on each call, wrapped here as a fixed-size list: set works,
        // but add or remove throws UnsupportedOperationException.
        return Arrays.asList(FilterType.values());
    }

    public static GlFilter createGlFilter(FilterType filterType, Context context) {
        // Each call builds a new filter object, so two entries never share one instance. A null
        // filterType throws NullPointerException at the switch.
        switch (filterType) {
            case GRAY_SCALE:
                return new GlGrayScaleFilter();
            case SEPIA:
                return new GlSepiaFilter();
            case INVERT:
                return new GlInvertFilter();
            case VIGNETTE:
                return new GlVignetteFilter();
            case PIXELATION:
                return new GlPixelationFilter();
            case BRIGHTNESS:
                return new GlBrightnessFilter();
            case CONTRAST:
                return new GlContrastFilter();
            case SHARP:
                return new GlSharpenFilter();
            // DEFAULT falls through to a plain GlFilter, and so would any constant added later
            // without its own case.
            default:
                return new GlFilter();
        }
    }
}

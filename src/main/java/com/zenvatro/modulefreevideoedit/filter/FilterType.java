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
    DEFAULT,
    GRAY_SCALE,
    SEPIA,
    INVERT,
    VIGNETTE,
    PIXELATION,
    BRIGHTNESS,
    CONTRAST,
    SHARP;

    public static List<FilterType> createFilterList() {
        return Arrays.asList(FilterType.values());
    }

    public static GlFilter createGlFilter(FilterType filterType, Context context) {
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
            default:
                return new GlFilter();
        }
    }
}

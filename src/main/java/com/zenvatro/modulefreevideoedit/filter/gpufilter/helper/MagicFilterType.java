/*
 * Bare constants with no data or behaviour; NONE is declared first, so its ordinal is 0.
 */
package com.zenvatro.modulefreevideoedit.filter.gpufilter.helper;

/** Names of the "magic" colour filters. */
public enum MagicFilterType {
    NONE,
    WARM,
    ANTIQUE,
    INKWELL,
    BRANNAN,
    N1977,
    FREUD,
    HEFE,
    HUDSON,
    NASHVILLE,
    COOL
}

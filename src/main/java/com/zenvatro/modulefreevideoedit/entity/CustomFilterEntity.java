/*
 * Holds one filter-list row: a FilterType fixed at construction and a preview image id that stays
 * 0 until setPreviewImgId is called, and may change at any time after.
 */
package com.zenvatro.modulefreevideoedit.entity;

import com.zenvatro.modulefreevideoedit.filter.FilterType;

/** One entry of the filter list: its type and preview picture. */
public class CustomFilterEntity {
    private final FilterType filterType;
    private int previewImgId;

    public CustomFilterEntity(FilterType filterType) {
        this.filterType = filterType;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public int getPreviewImgId() {
        return previewImgId;
    }

    public void setPreviewImgId(int previewImgId) {
        this.previewImgId = previewImgId;
    }
}

/*
 * Process-wide singleton whose one list carries picked clips from the picker callback to the
 * screen opened next.
 */
package com.jtkj.common.utils;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/** Holds the clips picked before an editor screen opens; the editors read the first one. */
public class SelectMediaDataUtils {

    private static final SelectMediaDataUtils INSTANCE = new SelectMediaDataUtils();

    private final List<SelectMediaEntity> clipMediaList = new ArrayList<>();

    public static SelectMediaDataUtils getInstance() {
        return INSTANCE;
    }

    public List<SelectMediaEntity> getClipMediaList() {
        // Returns the live list, not a copy, so a caller's changes reach every later reader.
        return clipMediaList;
    }

    /** Replaces the picked clips. */
    public void setClipMediaList(List<SelectMediaEntity> list) {
        clipMediaList.clear();
        // A null list leaves the stored list empty.
        if (list != null) {
            clipMediaList.addAll(list);
        }
    }
}

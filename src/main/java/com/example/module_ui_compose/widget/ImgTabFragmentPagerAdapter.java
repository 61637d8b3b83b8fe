/*
 * A subclass that adds nothing: it passes the fragment manager to the education-tools adapter, so
 * all paging behaviour comes from that parent.
 */
package com.example.module_ui_compose.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/** The same adapter under this module's name. */
public class ImgTabFragmentPagerAdapter extends com.jtkj.module_education_tools.adapter.ImgTabFragmentPagerAdapter {

    public ImgTabFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }
}

/*
 * Keeps two parallel lists, fragments and titles, which addFrag and cleanFrag always change
 * together so that one position indexes both. Each change calls notifyDataSetChanged, so an
 * attached ViewPager reads getCount again.
 */
package com.jtkj.module_education_tools.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** ViewPager adapter over fragments added with their tab titles. */
public class ImgTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ImgTabFragmentPagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page on screen is resumed. Neighbouring pages kept by the
        // pager stay merely started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    public void cleanFrag() {
        fragments.clear();
        titles.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for positions whose fragment, tagged by position, the
        // FragmentManager does not already hold.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

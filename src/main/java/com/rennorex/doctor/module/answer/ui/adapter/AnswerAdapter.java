/*
 * Feeds a ViewPager from two lists read at matching positions: fragments for the pages and titles
 * for the tab labels. The page count comes from the fragments list alone, so titles needs at least
 * as many entries or getPageTitle throws IndexOutOfBoundsException.
 */
package com.rennorex.doctor.module.answer.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的适配器：每页一个Fragment，标题给SlidingTabLayout
 */
public class AnswerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept by reference, so changes to them appear only after the pager is told the
     * data changed.
     */
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public AnswerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

/*
 * Supplies one MeVideoFragment per tab, created from the tab's index, and takes both the page
 * count and the titles from titles. FragmentPagerAdapter calls getItem only when it has no
 * fragment for that position yet.
 */
package com.rennorex.doctor.module.me.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.rennorex.doctor.module.me.ui.fragment.MeVideoFragment;

import java.util.List;

/**
 * 我的视频的标签页：第n页是MeVideoFragment.newInstance(n)，标题来自titles
 */
public class MeVideoPageAdapter extends FragmentPagerAdapter {

    private final List<String> titles;

    public MeVideoPageAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return MeVideoFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // titles is held by reference, not copied.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

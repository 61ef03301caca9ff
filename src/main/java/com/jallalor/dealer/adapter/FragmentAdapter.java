/*
 * Supplies a fixed list of fragments to a ViewPager, with optional tab titles. Page count and
 * content come straight from the fragment list, and titles are looked up by the same position when
 * a title list was given.
 */
package com.jallalor.dealer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public FragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
        super(fm, behavior);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    /**
     * Leaves mTitles null, which makes getPageTitle fall back to the superclass result.
     */
    public FragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are present, the list must be at least as long as the fragment list, or get
        // throws for later pages.
        if (mTitles != null){
            return mTitles.get(position);
        }
        return super.getPageTitle(position);
    }
}

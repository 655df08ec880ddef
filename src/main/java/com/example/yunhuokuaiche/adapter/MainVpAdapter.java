/*
 * Serves fragments and their titles from two parallel lists held by reference, and uses the
 * fragment list's size as the page count. titles therefore needs at least as many entries as
 * fragments, or getPageTitle fails for the later pages.
 */
package com.example.yunhuokuaiche.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments with their tab titles. notifyDataSetChanged re-attaches every page, so the
 * pages build their views again and reload.
 */
public class MainVpAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    public MainVpAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by the same position as fragments, so the two lists must stay in step.
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Answering POSITION_NONE for every page makes the pager treat each page as moved, even
        // when the lists are unchanged.
        return POSITION_NONE;
    }
}

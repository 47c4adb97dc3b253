/*
 * Feeds a fragment pager from two parallel lists indexed by page position, one of fragments and
 * one of titles. The page count comes from fragments, so titles must be at least as long. The
 * behavior constructor leaves both lists empty, so the count is 0 until the fields are assigned.
 */
package com.bramevo.international.ui.live.group_live.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InviteListPagerAdapter extends FragmentPagerAdapter {
    public List titles = new ArrayList();
    public List fragments = new ArrayList();

    public InviteListPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm,behavior);
    }

    public InviteListPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The lists are raw, so each element is cast on read; a wrong element type fails here with
        // a ClassCastException.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}

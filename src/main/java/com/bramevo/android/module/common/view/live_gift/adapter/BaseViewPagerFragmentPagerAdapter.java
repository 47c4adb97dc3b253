/*
 * Pager adapter that builds fragments on demand and keeps them in a position-indexed list, reusing
 * any fragment the FragmentManager already holds under a switcher-style tag before asking the
 * subclass to create one. The tag depends on viewPagerId and titles come from nameList, so both
 * are set through setters before the pager queries the adapter.
 */
package com.bramevo.android.module.common.view.live_gift.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramevo.android.core.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public FragmentManager fragmentManager;
    public int viewPagerId;
    public List<BaseFragment> fragments = new ArrayList<>();
    public List<String> nameList = new ArrayList<>();
    public int itemCount;

    public BaseViewPagerFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public abstract  BaseFragment createFragment(int position) ;

    /**
     * viewId 7 and id 2 give "android:switcher:7:2".
     */
    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }


    @Override
    public int getCount() {
        // A positive itemCount overrides the list size: with 3 fragments, itemCount 0 gives 3
        // pages and itemCount 5 gives 5.
        return itemCount<=0?fragments.size():itemCount;
    }

    @Override
    public Fragment getItem(int position) {
        String fragmentTag = makeFragmentTag(viewPagerId, position);
        Fragment f = null;
        // Within the list, a null slot (from padding or from a list passed to setFragmentList) is
        // filled from the FragmentManager or createFragment; a non-null slot is returned as is.
        if (position < fragments.size()) {
            if (fragments.get(position) == null) {
                f = fragmentManager.findFragmentByTag(fragmentTag);
                if (f == null) {
                    f = createFragment(position);
                }
                // The cast throws ClassCastException if the fragment found by tag is not a
                // BaseFragment.
                fragments.set(position, (BaseFragment) f);
            } else {
                f = fragments.get(position);
            }
        }else {
            f = fragmentManager.findFragmentByTag(fragmentTag);
            if (f == null) {
                f = createFragment(position);
            }
            // Skipped positions are padded with null slots so this fragment lands at its own index.
            while (fragments.size() < position) {
                fragments.add(null);
            }
            fragments.add((BaseFragment) f);
        }

        return f;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // nameList needs an entry for every position below getCount, otherwise this throws
        // IndexOutOfBoundsException.
        return nameList.get(position);
    }

    public void setFragmentList(List<BaseFragment> fragments) {
        // Keeps the given list object itself, so getItem later writes into and grows that same
        // list.
        this.fragments = fragments;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public void setViewPagerId(int viewPagerId) {
        this.viewPagerId = viewPagerId;
    }

}

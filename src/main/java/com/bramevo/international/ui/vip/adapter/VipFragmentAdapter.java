/*
 * Builds one VipPayChildNewFragment per tab and tracks which one is on screen. getItem writes the
 * tab's id under "from_where" in the shared arguments and gives each page its own clone.
 * setPrimaryItem, once effectiveChoice is true and the home fragment's view is active, stops the
 * previous page and resumes the new one on each change of position. onClose, onBackPressed and
 * showVipOffsetDialog go to that tracked page. After onReleaseView the home fragment is gone and
 * no further page changes are tracked.
 */
package com.bramevo.international.ui.vip.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.ui.vip.fragment.VipPayChildNewFragment;
import com.bramevo.international.ui.vip.fragment.VipPayHomeNewFragment;
import com.bramevo.international.ui.vip.model.VipTabEntity;

import java.util.ArrayList;

/**
 * The tier pages of the VIP pay page. Each page gets a copy of the page's arguments with its tier in
 * "from_where"; close, back and the leave offer go to the page on screen.
 */
public class VipFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Cleared by onReleaseView; while null, setPrimaryItem no longer switches pages.
     */
    private VipPayHomeNewFragment homeFragment;
    private final ArrayList<VipTabEntity> tabList;
    private Bundle fragmentArgs;
    /**
     * Starts at -1 so the first page reported counts as a change; for example, position 0 differs
     * from -1 and page 0 is resumed.
     */
    private int currentPosition = -1;
    /**
     * Null until the first tracked change; until then close and back do nothing and the leave
     * offer reports false.
     */
    private VipPayChildNewFragment currentFragment;
    /** Page changes reach the pages only once the pager is set up. */
    public boolean effectiveChoice;

    public VipFragmentAdapter(FragmentManager fm, VipPayHomeNewFragment fragment, ArrayList<VipTabEntity> list, Bundle args) {
        super(fm);
        this.homeFragment = fragment;
        this.tabList = list;
        this.fragmentArgs = args;
    }

    public boolean getEffectiveChoice() {
        return effectiveChoice;
    }

    public void setEffectiveChoice(boolean effectiveChoice) {
        this.effectiveChoice = effectiveChoice;
    }

    @Override
    public int getCount() {
        // A null tab list gives a pager with no pages.
        return tabList != null ? tabList.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new VipPayChildNewFragment();
        if (fragmentArgs == null) {
            fragmentArgs = new Bundle();
        }
        // One bundle is reused for every page, so it holds the tier written last; the clone below
        // is what keeps, say, tier 1 on the first page after tier 2 is written for the second.
        fragmentArgs.putInt("from_where", tabList.get(position).getTabId());
        fragment.setArguments((Bundle) fragmentArgs.clone());
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this repeatedly for the same page, so the position check makes stop and
        // resume run once per change; calls made while effectiveChoice is false leave
        // currentPosition as it was.
        if (effectiveChoice && homeFragment != null && homeFragment.isViewActive() && currentPosition != position) {
            currentPosition = position;
            if (currentFragment != null) {
                currentFragment.onFragmentStop();
            }
            // The page object is taken as this adapter's child page type.
            currentFragment = TypeUtils.cast(object);
            currentFragment.onFragmentResume();
        }
    }

    public void onClose() {
        if (currentFragment != null) {
            currentFragment.onClose();
        }
    }

    public void onBackPressed() {
        if (currentFragment != null) {
            currentFragment.onBackPressed();
        }
    }

    /** Whether the page on screen showed its leave offer. */
    public boolean showVipOffsetDialog() {
        // False when no page has been tracked yet.
        return currentFragment != null && currentFragment.showVipOffsetDialog();
    }

    public void onReleaseView() {
        homeFragment = null;
    }
}

/*
 * Pages the VIP payment tabs, creating one child fragment per tab with a copy of the shared
 * arguments plus "from_where" set to that tab's id. It also tracks the primary page, calling
 * onFragmentStop on the previous child and onFragmentResume on the new one, but only while the
 * host fragment's view is active. onReleaseView drops the host, after which page changes no longer
 * notify children.
 */
package com.bramevo.international.ui.vip.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.ui.vip.fragment.VipPayChildFragment;
import com.bramevo.international.ui.vip.fragment.VipPayHomeFragment;
import com.bramevo.international.ui.vip.model.VipTabEntity;

import java.util.ArrayList;

/**
 * VIP 支付首页各标签页的Fragment适配器
 */

public class VipPayHomeFragmentAdapter extends FragmentPagerAdapter {

    public VipPayHomeFragment homeFragment;
    public final ArrayList<VipTabEntity> tabList;
    public Bundle fragmentArgs;
    /**
     * Starts at -1 so the first primary page always counts as a change.
     */
    public int currentPosition = -1;
    public VipPayChildFragment currentFragment;

    public VipPayHomeFragmentAdapter(FragmentManager fm, VipPayHomeFragment fragment, ArrayList<VipTabEntity> list, Bundle args) {
        super(fm);
        this.homeFragment = fragment;
        this.tabList = list;
        this.fragmentArgs = args;
    }
    public final boolean isHostViewActive() {
        if (homeFragment == null) {
            return false;
        }
        return homeFragment.isViewActive();
    }

    @Override
    public int getCount() {
        // A null tab list gives zero pages.
        return (tabList != null ? tabList.size() : 0);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new VipPayChildFragment();
        if(fragmentArgs == null){
            fragmentArgs = new Bundle();
        }
        // The shared bundle is written and then cloned, so each child keeps its own tab id while
        // the shared bundle holds the last one written.
        fragmentArgs.putInt("from_where", tabList.get(position).getTabId());
        fragment.setArguments((Bundle) fragmentArgs.clone());
        return fragment;
    }


    public void onReleaseView() {
        this.homeFragment = null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // setPrimaryItem can run many times for the same page; the position check makes the
        // stop/resume switch happen once per change.
        if (isHostViewActive() && currentPosition != position) {
            currentPosition = position;
            if (currentFragment != null) {
                currentFragment.onFragmentStop();
            }
            // The cast relies on the page object being the VipPayChildFragment that getItem
            // created.
            currentFragment = TypeUtils.cast(object);
            currentFragment.onFragmentResume();
        }
    }
}

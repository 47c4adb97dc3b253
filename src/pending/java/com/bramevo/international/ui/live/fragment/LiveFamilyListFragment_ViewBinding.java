/*
 * Binds the list fragment's five typed views from its inflated root. It also wires the search and
 * helper icons, which have no field on the fragment, to `onViewClick` through debouncing
 * listeners. Those two views are held only by this binding so `unbind` can detach them. `unbind`
 * may run once.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveFamilyListFragment_ViewBinding implements Unbinder {
    /**
     * These two views have no fragment field, so this binding holds the only reference through
     * which their listeners can be removed.
     */
    public View helperClickView;
    public View searchClickView;
    public LiveFamilyListFragment target;

    @UiThread
    public LiveFamilyListFragment_ViewBinding(final LiveFamilyListFragment liveFamilyListFragment, View view) {
        this.target = liveFamilyListFragment;
        liveFamilyListFragment.mTitleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitleView'", LiveCommonTopTitleNoTrans.class);
        liveFamilyListFragment.mBannerLayout = Utils.findRequiredViewAsType(view, R.id.banner_layout, "field 'mBannerLayout'", BannerLayout.class);
        liveFamilyListFragment.mLivePullToRefreshLayout = Utils.findRequiredViewAsType(view, R.id.pull_to_refresh_live, "field 'mLivePullToRefreshLayout'", SmartRefreshLayout.class);
        liveFamilyListFragment.mViewPager = Utils.findRequiredViewAsType(view, R.id.main_live_new_viewpager, "field 'mViewPager'", RtlViewPager.class);
        liveFamilyListFragment.moreTabIndicator = Utils.findRequiredViewAsType(view, R.id.live_tab_view, "field 'moreTabIndicator'", PageSlidingTabLayout.class);
        // The description names only the method, since no field receives this view; the required
        // lookup still throws if the id is absent.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_search, "method 'onViewClick'");
        this.searchClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                liveFamilyListFragment.onViewClick(view2);
            }
        });
        // Both icons call the same `onViewClick`, so any distinction between search and helper has
        // to come from the view passed in.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_helper, "method 'onViewClick'");
        this.helperClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                liveFamilyListFragment.onViewClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because `target` is nulled on the first.
        LiveFamilyListFragment liveFamilyListFragment = this.target;
        if (liveFamilyListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The five typed fields are cleared so the fragment keeps no views past its view's
        // lifetime.
        liveFamilyListFragment.mTitleView = null;
        liveFamilyListFragment.mBannerLayout = null;
        liveFamilyListFragment.mLivePullToRefreshLayout = null;
        liveFamilyListFragment.mViewPager = null;
        liveFamilyListFragment.moreTabIndicator = null;
        // Detaching the listeners is the only cleanup for these two views. Without it, they would
        // keep a reference to the fragment through the anonymous listeners.
        this.searchClickView.setOnClickListener(null);
        this.searchClickView = null;
        this.helperClickView.setOnClickListener(null);
        this.helperClickView = null;
    }
}

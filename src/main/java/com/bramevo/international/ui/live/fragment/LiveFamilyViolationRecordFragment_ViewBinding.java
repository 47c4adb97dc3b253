/*
 * Binds LiveFamilyViolationRecordFragment's back arrow, pager and tab strip from its root view,
 * and sends back-arrow clicks to onViewClick through a debouncing listener. unbind reverses this
 * once by clearing the fragment's fields and the click listener.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public class LiveFamilyViolationRecordFragment_ViewBinding implements Unbinder {
    public LiveFamilyViolationRecordFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    public View leftImgView;

    @UiThread
    public LiveFamilyViolationRecordFragment_ViewBinding(LiveFamilyViolationRecordFragment paramLiveFamilyViolationRecordFragment, View paramView) {
        this.target = paramLiveFamilyViolationRecordFragment;
        // findRequiredView fails if the layout lacks the view, and the description names the field
        // and method that depend on it.
        View view = Utils.findRequiredView(paramView, R.id.ctt_left_img, "field 'mLeftView' and method 'onViewClick'");
        paramLiveFamilyViolationRecordFragment.mLeftView = (ImageView)Utils.castView(view, R.id.ctt_left_img, "field 'mLeftView'", ImageView.class);
        this.leftImgView = view;
        // DebouncingOnClickListener drops rapid repeat taps before passing the click to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View param1View) {
                        paramLiveFamilyViolationRecordFragment.onViewClick(param1View);
                    }
                });
        paramLiveFamilyViolationRecordFragment.mViewPager = (RtlViewPager)Utils.findRequiredViewAsType(paramView, R.id.main_live_new_viewpager, "field 'mViewPager'", RtlViewPager.class);
        paramLiveFamilyViolationRecordFragment.tabLayout = (PageSlidingTabLayout)Utils.findRequiredViewAsType(paramView, R.id.tab_view, "field 'tabLayout'", PageSlidingTabLayout.class);
    }

    @CallSuper
    public void unbind() {
        LiveFamilyViolationRecordFragment liveFamilyViolationRecordFragment = this.target;
        // After the first unbind, target is null, so a second call throws; unbind must run at most
        // once for each binding.
        if (liveFamilyViolationRecordFragment != null) {
            this.target = null;
            liveFamilyViolationRecordFragment.mLeftView = null;
            liveFamilyViolationRecordFragment.mViewPager = null;
            liveFamilyViolationRecordFragment.tabLayout = null;
            this.leftImgView.setOnClickListener(null);
            this.leftImgView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

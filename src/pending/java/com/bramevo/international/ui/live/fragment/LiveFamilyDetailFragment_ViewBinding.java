/*
 * Binds a LiveFamilyDetailFragment's layout with ButterKnife. It finds the left image, view pager
 * and tab layout and stores them on the fragment, and it wires the image's clicks through a
 * debouncing listener to onViewClick. unbind clears all three fields and the listener.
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

public class LiveFamilyDetailFragment_ViewBinding implements Unbinder {
    public LiveFamilyDetailFragment target;
    public View viewLeft;

    /**
     * The root must contain all three IDs, or the missing or mistyped view throws. The pager and
     * tab layout are only stored here, not linked to each other.
     */
    @UiThread
    public LiveFamilyDetailFragment_ViewBinding(final LiveFamilyDetailFragment liveFamilyDetailFragment, View view) {
        this.target = liveFamilyDetailFragment;
        View leftView = Utils.findRequiredView(view, R.id.ctt_left_img, "field 'mLeftView' and method 'onViewClick'");
        liveFamilyDetailFragment.mLeftView = Utils.castView(leftView, R.id.ctt_left_img, "field 'mLeftView'", ImageView.class);
        this.viewLeft = leftView;
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailFragment.onViewClick(v);
            }
        });
        liveFamilyDetailFragment.mViewPager = Utils.findRequiredViewAsType(view, R.id.main_live_new_viewpager, "field 'mViewPager'", RtlViewPager.class);
        liveFamilyDetailFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_view, "field 'tabLayout'", PageSlidingTabLayout.class);
    }

    /**
     * Valid once; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveFamilyDetailFragment liveFamilyDetailFragment = this.target;
        if (liveFamilyDetailFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveFamilyDetailFragment.mLeftView = null;
        liveFamilyDetailFragment.mViewPager = null;
        liveFamilyDetailFragment.tabLayout = null;
        // Removing the listener drops the left view's hold on the captured fragment.
        this.viewLeft.setOnClickListener(null);
        this.viewLeft = null;
    }
}

/*
 * Binds the fragment_send_gift_rank layout: a LinearLayout root holding a PageSlidingTabLayout and
 * a ViewPager2, both required. inflate builds the tree and delegates to bind. bind looks up
 * tab_view and then view_pager_inner, and it throws a NullPointerException naming the first one
 * that is absent. Otherwise it returns a holder exposing both views with the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

public final class FragmentSendGiftRankBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from casting bind's argument to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PageSlidingTabLayout tabView;

    @NonNull
    public final ViewPager2 viewPagerInner;

    public FragmentSendGiftRankBinding(@NonNull LinearLayout rootView,
            @NonNull PageSlidingTabLayout tabView, @NonNull ViewPager2 viewPagerInner) {
        this.rootView = rootView;
        this.tabView = tabView;
        this.viewPagerInner = viewPagerInner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendGiftRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater and done explicitly below, so the same path
        // serves callers that attach and callers that only want parent's layout params.
        View root = inflater.inflate(R.layout.fragment_send_gift_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendGiftRankBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in order, tab_view before view_pager_inner. A break leaves id at the first
        // view not found.
        missingId: {
            id = R.id.tab_view;
            PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.view_pager_inner;
            ViewPager2 viewPagerInner = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerInner == null) {
                break missingId;
            }

            // Reached only when both the tab strip and the pager have been found.
            return new FragmentSendGiftRankBinding((LinearLayout) rootView, tabView, viewPagerInner);
        }
        // For example, a layout that has tab_view but lacks view_pager_inner produces a message
        // naming view_pager_inner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

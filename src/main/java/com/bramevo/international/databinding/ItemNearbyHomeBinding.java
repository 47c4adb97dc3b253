/*
 * Binds an inflated CoordinatorLayout and the six views it contains: an AppBarLayout, two
 * ImageViews, a PageSlidingTabLayout, a RelativeLayout and an RtlViewPager. inflate builds the
 * tree and passes its root to bind. bind resolves each view by id in declaration order and builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
 * The references are final and set once in the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ItemNearbyHomeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final ImageView imgFilterRedDot;

    @NonNull
    public final PageSlidingTabLayout nearbyTabView;

    @NonNull
    public final RelativeLayout rootTab;

    @NonNull
    public final RtlViewPager viewpager;

    public ItemNearbyHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgFilter,
            @NonNull ImageView imgFilterRedDot, @NonNull PageSlidingTabLayout nearbyTabView,
            @NonNull RelativeLayout rootTab, @NonNull RtlViewPager viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imgFilter = imgFilter;
        this.imgFilterRedDot = imgFilterRedDot;
        this.nearbyTabView = nearbyTabView;
        this.rootTab = rootTab;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added to it below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_nearby_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing id for the message after the
        // block.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.img_filter;
            ImageView imgFilter = rootView.findViewById(id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.img_filter_red_dot;
            ImageView imgFilterRedDot = rootView.findViewById(id);
            if (imgFilterRedDot == null) {
                break missingId;
            }

            id = R.id.nearby_tab_view;
            // The result of findViewById is cast to PageSlidingTabLayout at this assignment. A
            // view of another class under nearby_tab_view throws ClassCastException instead of a
            // NullPointerException.
            PageSlidingTabLayout nearbyTabView = rootView.findViewById(id);
            if (nearbyTabView == null) {
                break missingId;
            }

            id = R.id.root_tab;
            RelativeLayout rootTab = rootView.findViewById(id);
            if (rootTab == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // viewpager is looked up last, so it is checked only after the five lookups before it
            // have succeeded.
            RtlViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless bind receives a CoordinatorLayout.
            return new ItemNearbyHomeBinding((CoordinatorLayout) rootView, appBarLayout, imgFilter,
                    imgFilterRedDot, nearbyTabView, rootTab, viewpager);
        }
        // Reached only by a break. For example, if img_filter is missing, id is R.id.img_filter
        // and the message names it, even if views later in the order are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the nearby party layout to typed fields. The inflate methods load the layout and give its
 * root to bind, which searches for fifteen required views by id in a fixed order and only then
 * passes them, with the root cast to ConstraintLayout, to the constructor. The object keeps final
 * references and no other state. If any lookup returns null, binding stops with an exception
 * naming that view's id, and no object is built.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNearbyPartyBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView imgCreateGroupVip;
    @NonNull
    public final RtlImageView imgTitleBack;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final PageSlidingTabLayout partyTabView;
    @NonNull
    public final RtlViewPager partyViewPager;
    @NonNull
    public final BluedRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshView;
    @NonNull
    public final ShimmerFrameLayout skeletonRoot;
    /**
     * A child ConstraintLayout found under the id title; it is a different view from rootView,
     * which is the layout root.
     */
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final TextView tvGlobalAll;
    @NonNull
    public final TextView tvGlobalTitle;
    @NonNull
    public final TextView tvOnlineTitle;
    @NonNull
    public final RtlTextView tvTitle;
    /**
     * The layout root, returned by getRoot and containing every view above.
     */
    public final ConstraintLayout rootView;

    /**
     * Assigns the references unchecked; only bind guarantees each one was found. The argument
     * order must match the call in bind, since several parameters share a type (three TextViews,
     * two ImageViews, two ConstraintLayouts) and a swap would still compile.
     */
    public FragmentNearbyPartyBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgCreateGroupVip,
            @NonNull RtlImageView imgTitleBack, @NonNull ImageView ivNotice,
            @NonNull PageSlidingTabLayout partyTabView, @NonNull RtlViewPager partyViewPager,
            @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
            @NonNull ShimmerFrameLayout skeletonRoot, @NonNull ConstraintLayout title,
            @NonNull TextView tvGlobalAll, @NonNull TextView tvGlobalTitle,
            @NonNull TextView tvOnlineTitle, @NonNull RtlTextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.imgCreateGroupVip = imgCreateGroupVip;
        this.imgTitleBack = imgTitleBack;
        this.ivNotice = ivNotice;
        this.partyTabView = partyTabView;
        this.partyViewPager = partyViewPager;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.skeletonRoot = skeletonRoot;
        this.title = title;
        this.tvGlobalAll = tvGlobalAll;
        this.tvGlobalTitle = tvGlobalTitle;
        this.tvOnlineTitle = tvOnlineTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root comes back detached, without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because inflating with attach true would return the parent
        // rather than the layout root that bind casts. When attachToParent is true the root is
        // added by addView, so a non-null parent is then required.
        View root = inflater.inflate(R.layout.fragment_nearby_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyPartyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the first absent
        // view. Example: with app_bar, coordinator and img_create_group_vip present but
        // img_title_back absent, the block exits holding R.id.img_title_back and the remaining
        // eleven lookups are skipped.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.img_create_group_vip;
            ImageView imgCreateGroupVip = ViewBindings.findChildViewById(rootView, id);
            if (imgCreateGroupVip == null) {
                break missingId;
            }

            id = R.id.img_title_back;
            RtlImageView imgTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleBack == null) {
                break missingId;
            }

            id = R.id.iv_notice;
            ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivNotice == null) {
                break missingId;
            }

            id = R.id.party_tab_view;
            PageSlidingTabLayout partyTabView = ViewBindings.findChildViewById(rootView, id);
            if (partyTabView == null) {
                break missingId;
            }

            id = R.id.party_view_pager;
            RtlViewPager partyViewPager = ViewBindings.findChildViewById(rootView, id);
            if (partyViewPager == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.skeleton_root;
            ShimmerFrameLayout skeletonRoot = ViewBindings.findChildViewById(rootView, id);
            if (skeletonRoot == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_global_all;
            TextView tvGlobalAll = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalAll == null) {
                break missingId;
            }

            id = R.id.tv_global_title;
            TextView tvGlobalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalTitle == null) {
                break missingId;
            }

            id = R.id.tv_online_title;
            TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RtlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the layout root is another type.
            return new FragmentNearbyPartyBinding((ConstraintLayout) rootView, appBar, coordinator,
                    imgCreateGroupVip, imgTitleBack, ivNotice, partyTabView, partyViewPager,
                    recyclerView, refreshView, skeletonRoot, title, tvGlobalAll, tvGlobalTitle,
                    tvOnlineTitle, tvTitle);
        }
        // Converts the failing id to its full resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails here at once; no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

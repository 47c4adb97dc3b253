/*
 * Holds typed references to the views of the fragment_live_main layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up nine child views by ID in a fixed order, casts the root to
 * LiveHomeLayout and passes everything to the constructor. If any lookup returns null, bind stops
 * at that view and throws a NullPointerException naming its resource ID, so a binding from bind
 * either holds every view or is never created.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.layout.LiveHomeLayout;
import com.bramevo.international.ui.voice.bizView.LiveVoiceTopRecommendUserView;
import com.bramevo.international.ui.voice.bizView.VerticalAnimBannerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts whatever view it receives to LiveHomeLayout, so a root
     * of another type fails there with a ClassCastException.
     */
    @NonNull
    public final LiveHomeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivStartLive;

    @NonNull
    public final PageSlidingTabLayout liveTabView;

    /**
     * liveTabView and liveTabView2 share a type but come from distinct IDs, live_tab_view and
     * live_tab_view_2. Swapping them in bind or in the constructor call would compile and bind
     * with no error.
     */
    @NonNull
    public final PageSlidingTabLayout liveTabView2;

    @NonNull
    public final RtlViewPager mainLiveNewViewpager;

    @NonNull
    public final SmartRefreshLayout pullToRefreshLive;

    @NonNull
    public final VerticalAnimBannerLayout rankView;

    @NonNull
    public final LiveVoiceTopRecommendUserView topOnlineUser;

    public FragmentLiveMainBinding(@NonNull LiveHomeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivStartLive,
            @NonNull PageSlidingTabLayout liveTabView, @NonNull PageSlidingTabLayout liveTabView2,
            @NonNull RtlViewPager mainLiveNewViewpager, @NonNull SmartRefreshLayout pullToRefreshLive,
            @NonNull VerticalAnimBannerLayout rankView,
            @NonNull LiveVoiceTopRecommendUserView topOnlineUser) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.ivStartLive = ivStartLive;
        this.liveTabView = liveTabView;
        this.liveTabView2 = liveTabView2;
        this.mainLiveNewViewpager = mainLiveNewViewpager;
        this.pullToRefreshLive = pullToRefreshLive;
        this.rankView = rankView;
        this.topOnlineUser = topOnlineUser;
    }

    @Override
    @NonNull
    public LiveHomeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater gives the root no layout params from a parent, so its
        // layout_ size attributes are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent,
        // which bind needs. A given parent still supplies layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_live_main, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveMainBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // A break from any check skips the return and jumps to the error path with id left on the
        // view that failed. Falling through to the return means all nine were found. Lookups
        // search below the root, so a root that is not a ViewGroup makes each one return null.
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

            id = R.id.iv_start_live;
            ImageView ivStartLive = ViewBindings.findChildViewById(rootView, id);
            if (ivStartLive == null) {
                break missingId;
            }

            id = R.id.live_tab_view;
            PageSlidingTabLayout liveTabView = ViewBindings.findChildViewById(rootView, id);
            if (liveTabView == null) {
                break missingId;
            }

            id = R.id.live_tab_view_2;
            PageSlidingTabLayout liveTabView2 = ViewBindings.findChildViewById(rootView, id);
            if (liveTabView2 == null) {
                break missingId;
            }

            id = R.id.main_live_new_viewpager;
            RtlViewPager mainLiveNewViewpager = ViewBindings.findChildViewById(rootView, id);
            if (mainLiveNewViewpager == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_live;
            SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLive == null) {
                break missingId;
            }

            id = R.id.rank_view;
            VerticalAnimBannerLayout rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }

            id = R.id.top_online_user;
            LiveVoiceTopRecommendUserView topOnlineUser = ViewBindings.findChildViewById(rootView, id);
            if (topOnlineUser == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The root cast is not checked any earlier.
            return new FragmentLiveMainBinding((LiveHomeLayout) rootView, appBar, coordinator,
                    ivStartLive, liveTabView, liveTabView2, mainLiveNewViewpager, pullToRefreshLive,
                    rankView, topOnlineUser);
        }
        // Turns the int ID into a readable resource name. For example, if rank_view and
        // top_online_user are both missing, the name ends in id/rank_view, because rank_view is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

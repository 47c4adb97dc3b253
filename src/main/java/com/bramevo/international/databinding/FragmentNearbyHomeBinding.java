/*
 * Binds the nearby home screen layout to typed fields. The two inflate methods load the layout
 * resource and hand its root to bind, which looks up eleven required child views by id in a fixed
 * order and passes them, with the root, to the constructor. The resulting object holds only final
 * references, so it carries no state beyond the view tree it was given. A lookup that finds no
 * view ends binding with an exception naming that id, and no object is built.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.nearby.GameRecommendView;
import com.bramevo.international.ui.nearby.bizview.nearby.GoInvisibleView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyAvatarUploadTipView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyFilterNoArView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeBannerView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeFilterView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeMenuView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeTitleView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each annotated field is a view found inside the layout root, and bind sets all of them only
 * after every lookup has succeeded.
 */
public final class FragmentNearbyHomeBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NearbyAvatarUploadTipView avatarUploadTip;
    @NonNull
    public final NearbyHomeBannerView bannerView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final NearbyFilterNoArView filterGuide;
    @NonNull
    public final NearbyHomeFilterView filterView;
    @NonNull
    public final GameRecommendView gameView;
    @NonNull
    public final GoInvisibleView goInvisibleView;
    @NonNull
    public final NearbyHomeMenuView menuView;
    @NonNull
    public final NearbyHomeTitleView titleView;
    @NonNull
    public final RtlViewPager viewpager;
    /**
     * The layout root itself, which getRoot returns and which contains every other field's view.
     */
    public final ConstraintLayout rootView;

    /**
     * Stores the references as given, without checks; bind is the path that guarantees each one
     * was actually found.
     */
    public FragmentNearbyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull NearbyAvatarUploadTipView avatarUploadTip, @NonNull NearbyHomeBannerView bannerView,
            @NonNull CoordinatorLayout coordinator, @NonNull NearbyFilterNoArView filterGuide,
            @NonNull NearbyHomeFilterView filterView, @NonNull GameRecommendView gameView,
            @NonNull GoInvisibleView goInvisibleView, @NonNull NearbyHomeMenuView menuView,
            @NonNull NearbyHomeTitleView titleView, @NonNull RtlViewPager viewpager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.avatarUploadTip = avatarUploadTip;
        this.bannerView = bannerView;
        this.coordinator = coordinator;
        this.filterGuide = filterGuide;
        this.filterView = filterView;
        this.gameView = gameView;
        this.goInvisibleView = goInvisibleView;
        this.menuView = menuView;
        this.titleView = titleView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root comes back detached, without layout
        // params from a parent, and the caller must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because inflating with attach true returns the
        // parent instead of the layout root, and bind needs the root; attaching is then done by
        // addView, which needs a non-null parent whenever attachToParent is true. Passing the
        // parent still lets its layout params apply to the root.
        View root = inflater.inflate(R.layout.fragment_nearby_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // The id is stored before each lookup, so at any break it names the view that failed.
        // Example: if app_bar and avatar_upload_tip are found but banner_view is not, the block is
        // left with id equal to R.id.banner_view, and the eight later lookups are never made.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.avatar_upload_tip;
            NearbyAvatarUploadTipView avatarUploadTip = ViewBindings.findChildViewById(rootView, id);
            if (avatarUploadTip == null) {
                break missingId;
            }

            id = R.id.banner_view;
            NearbyHomeBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.filter_guide;
            NearbyFilterNoArView filterGuide = ViewBindings.findChildViewById(rootView, id);
            if (filterGuide == null) {
                break missingId;
            }

            id = R.id.filter_view;
            NearbyHomeFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.game_view;
            GameRecommendView gameView = ViewBindings.findChildViewById(rootView, id);
            if (gameView == null) {
                break missingId;
            }

            id = R.id.go_invisible_view;
            GoInvisibleView goInvisibleView = ViewBindings.findChildViewById(rootView, id);
            if (goInvisibleView == null) {
                break missingId;
            }

            id = R.id.menu_view;
            NearbyHomeMenuView menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
                break missingId;
            }

            id = R.id.title_view;
            NearbyHomeTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; the cast here throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentNearbyHomeBinding((ConstraintLayout) rootView, appBar, avatarUploadTip,
                    bannerView, coordinator, filterGuide, filterView, gameView, goInvisibleView,
                    menuView, titleView, viewpager);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/entry,
        // so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails at once with this exception; no partly built object is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_nearby_discover_header layout to final fields: a ConstraintLayout root containing
 * a banner view, a top view, a tab layout, a recycler view and two TextViews. Either inflate
 * overload builds the tree without attaching it, attaches it on request, and hands the root to
 * bind. bind resolves the six children by ID in a fixed order, leaving the labelled block at the
 * first null. The code after the block then turns the remembered ID into a resource name for a
 * NullPointerException. menuRoot is the root itself, not a child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyDiscoveryBannerView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyDiscoveryTopView;

public final class ItemNearbyDiscoverHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NearbyDiscoveryBannerView bannerView;

    @NonNull
    public final NearbyDiscoveryTopView discoveryTopView;

    /**
     * Shares its object with rootView, so layout changes made through it apply to the whole
     * header.
     */
    @NonNull
    public final ConstraintLayout menuRoot;

    @NonNull
    public final PageSlidingTabLayout partyTabView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final TextView tvGlobalAll;

    @NonNull
    public final TextView tvGlobalTitle;

    public ItemNearbyDiscoverHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull NearbyDiscoveryBannerView bannerView,
            @NonNull NearbyDiscoveryTopView discoveryTopView, @NonNull ConstraintLayout menuRoot,
            @NonNull PageSlidingTabLayout partyTabView, @NonNull BluedRecyclerView recyclerView,
            @NonNull TextView tvGlobalAll, @NonNull TextView tvGlobalTitle) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.discoveryTopView = discoveryTopView;
        this.menuRoot = menuRoot;
        this.partyTabView = partyTabView;
        this.recyclerView = recyclerView;
        this.tvGlobalAll = tvGlobalAll;
        this.tvGlobalTitle = tvGlobalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is always the layout's top view. Attaching it
        // to parent afterwards, which needs a non-null parent, does not change what bind receives.
        View root = inflater.inflate(R.layout.item_nearby_discover_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyDiscoverHeaderBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path knows which of the six IDs was not found.
        int id;
        missingId: {
            id = R.id.banner_view;
            NearbyDiscoveryBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.discovery_top_view;
            NearbyDiscoveryTopView discoveryTopView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTopView == null) {
                break missingId;
            }

            // Assigned by a cast between lookups without touching id, so it can never be the view
            // reported missing. A root that is not a ConstraintLayout throws ClassCastException
            // here, after banner_view and discovery_top_view were found.
            ConstraintLayout menuRoot = (ConstraintLayout) rootView;

            id = R.id.party_tab_view;
            PageSlidingTabLayout partyTabView = ViewBindings.findChildViewById(rootView, id);
            if (partyTabView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            return new ItemNearbyDiscoverHeaderBinding((ConstraintLayout) rootView, bannerView,
                    discoveryTopView, menuRoot, partyTabView, recyclerView, tvGlobalAll,
                    tvGlobalTitle);
        }
        // Example: if all views up to party_tab_view exist but recycler_view does not, id is
        // R.id.recycler_view and the two TextView lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

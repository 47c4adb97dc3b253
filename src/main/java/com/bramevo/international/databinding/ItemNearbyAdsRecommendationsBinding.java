/*
 * Binds the item_nearby_ads_recommendations layout, rooted in a RadiusCardView, exposing a
 * ShapeableImageView and an inner ConstraintLayout. inflate creates the tree unattached and
 * optionally adds it to the parent. bind then resolves the two children by ID, throwing on the
 * first missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNearbyAdsRecommendationsBinding implements ViewBinding {
    @NonNull
    public final RadiusCardView rootView;

    @NonNull
    public final ShapeableImageView imgAdsView;

    /**
     * Unlike rootView, this is a child found by ID beneath the card root, so the two fields hold
     * different views.
     */
    @NonNull
    public final ConstraintLayout rootAdsRecommendationView;

    public ItemNearbyAdsRecommendationsBinding(@NonNull RadiusCardView rootView,
            @NonNull ShapeableImageView imgAdsView,
            @NonNull ConstraintLayout rootAdsRecommendationView) {
        this.rootView = rootView;
        this.imgAdsView = imgAdsView;
        this.rootAdsRecommendationView = rootAdsRecommendationView;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyAdsRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyAdsRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root, while a given parent still
        // provides layout params. A true attachToParent requires that parent to be non-null.
        View root = inflater.inflate(R.layout.item_nearby_ads_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyAdsRecommendationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_ads_view;
            ShapeableImageView imgAdsView = ViewBindings.findChildViewById(rootView, id);
            if (imgAdsView == null) {
                break missingId;
            }

            // Checked only after img_ads_view was found. If the image view is absent, this lookup
            // is skipped and the error names img_ads_view.
            id = R.id.root_ads_recommendation_view;
            ConstraintLayout rootAdsRecommendationView = ViewBindings.findChildViewById(rootView, id);
            if (rootAdsRecommendationView == null) {
                break missingId;
            }

            // The RadiusCardView cast comes after both lookups, so a wrongly typed root surfaces
            // as ClassCastException only when both children exist.
            return new ItemNearbyAdsRecommendationsBinding((RadiusCardView) rootView,
                    imgAdsView, rootAdsRecommendationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

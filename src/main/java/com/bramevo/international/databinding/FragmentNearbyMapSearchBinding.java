/*
 * Binds the nearby map search layout. inflate loads the layout and passes its root to bind, which
 * looks up five required child views by id in order and builds an object holding final references
 * to them and to a FrameLayout root. A missing view stops binding with an exception naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.international.R;

public final class FragmentNearbyMapSearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout btnQuery;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgReturnMyLocation;
    @NonNull
    public final MapViews mapView;
    @NonNull
    public final ShapeTextView tvQuery;
    /**
     * The layout root; bind casts the given view to FrameLayout, so any other root type fails with
     * ClassCastException.
     */
    public final FrameLayout rootView;

    public FragmentNearbyMapSearchBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout btnQuery, @NonNull ImageView imgClose,
            @NonNull ImageView imgReturnMyLocation, @NonNull MapViews mapView,
            @NonNull ShapeTextView tvQuery) {
        this.rootView = rootView;
        this.btnQuery = btnQuery;
        this.imgClose = imgClose;
        this.imgReturnMyLocation = imgReturnMyLocation;
        this.mapView = mapView;
        this.tvQuery = tvQuery;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyMapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root, not the parent;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_nearby_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyMapSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // The id is set before each lookup, so a break leaves it pointing at the first absent
        // view. For example, a layout without map_view exits here with R.id.map_view after the two
        // image views were found, and tv_query is never searched.
        missingId: {
            id = R.id.btn_query;
            FrameLayout btnQuery = ViewBindings.findChildViewById(rootView, id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_return_my_location;
            ImageView imgReturnMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgReturnMyLocation == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapViews mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tv_query;
            ShapeTextView tvQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvQuery == null) {
                break missingId;
            }

            return new FragmentNearbyMapSearchBinding((FrameLayout) rootView, btnQuery, imgClose,
                    imgReturnMyLocation, mapView, tvQuery);
        }
        // The numeric id becomes its resource name, in the form package:id/entry, for the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

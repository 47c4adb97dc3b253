/*
 * Holds typed references to the eight bound views of the fragment_supper_boost layout under a
 * CardView root. These are a MapViews map, the query button and its text, distance and tips text,
 * and avatar, close and return-to-location images. inflate builds the layout and passes its root
 * to bind. bind looks up each id once in field order and throws a NullPointerException naming the
 * first absent one. Fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class FragmentSupperBoostBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ShapeRelativeLayout btnQuery;

    @NonNull
    public final ImageView imgAvatar;

    /**
     * Typed as RtlImageView, so callers get that subclass without casting.
     */
    @NonNull
    public final RtlImageView imgClose;

    @NonNull
    public final ImageView imgReturnMyLocation;

    /**
     * The binding only stores this reference and calls nothing on it or on any other view.
     */
    @NonNull
    public final MapViews mapView;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final ShapeTextView tvTips;

    public FragmentSupperBoostBinding(@NonNull CardView rootView,
            @NonNull ShapeRelativeLayout btnQuery, @NonNull ImageView imgAvatar,
            @NonNull RtlImageView imgClose, @NonNull ImageView imgReturnMyLocation,
            @NonNull MapViews mapView, @NonNull TextView tvDistance, @NonNull TextView tvQuery,
            @NonNull ShapeTextView tvTips) {
        this.rootView = rootView;
        this.btnQuery = btnQuery;
        this.imgAvatar = imgAvatar;
        this.imgClose = imgClose;
        this.imgReturnMyLocation = imgReturnMyLocation;
        this.mapView = mapView;
        this.tvDistance = tvDistance;
        this.tvQuery = tvQuery;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static FragmentSupperBoostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupperBoostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the CardView root itself; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_supper_boost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupperBoostBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_query;
            ShapeRelativeLayout btnQuery = rootView.findViewById(id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            ImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_close;
            RtlImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_return_my_location;
            ImageView imgReturnMyLocation = rootView.findViewById(id);
            if (imgReturnMyLocation == null) {
                break missingId;
            }

            // findViewById's generic result is cast to the declared local type. A view with id
            // map_view of a type other than MapViews would therefore fail here with
            // ClassCastException.
            id = R.id.map_view;
            MapViews mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            ShapeTextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast of the root to CardView comes last, so missing child views are reported
            // before a wrong root type.
            return new FragmentSupperBoostBinding((CardView) rootView, btnQuery, imgAvatar,
                    imgClose, imgReturnMyLocation, mapView, tvDistance, tvQuery, tvTips);
        }
        // The message carries the resource name of the failing id, resolved through the root's
        // resources, rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

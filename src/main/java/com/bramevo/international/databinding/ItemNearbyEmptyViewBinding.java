/*
 * Binds the item_nearby_empty_view layout, a LinearLayout holding an image, a title and content
 * TextView, and three ShapeTextViews, to final fields. The inflate overloads create the tree
 * unattached, optionally add it to a parent, and pass its root to bind. bind requires all six
 * children, resolved by ID in one fixed order. It throws a NullPointerException naming the first
 * absent one rather than returning a partial binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemNearbyEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgEmptyMark;

    @NonNull
    public final TextView tvEmptyContent;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final ShapeTextView tvGoFilter;

    @NonNull
    public final ShapeTextView tvRefresh;

    @NonNull
    public final ShapeTextView tvSettingLocation;

    /**
     * Stores the views as given, without checks; bind is the path that checks each one is non-null
     * before calling this.
     */
    public ItemNearbyEmptyViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgEmptyMark, @NonNull TextView tvEmptyContent,
            @NonNull TextView tvEmptyTitle, @NonNull ShapeTextView tvGoFilter,
            @NonNull ShapeTextView tvRefresh, @NonNull ShapeTextView tvSettingLocation) {
        this.rootView = rootView;
        this.imgEmptyMark = imgEmptyMark;
        this.tvEmptyContent = tvEmptyContent;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvGoFilter = tvGoFilter;
        this.tvRefresh = tvRefresh;
        this.tvSettingLocation = tvSettingLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the call returns the LinearLayout root itself. If attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_nearby_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order img_empty_mark, tv_empty_content, tv_empty_title, tv_go_filter,
        // tv_refresh, tv_setting_location, and only the first missing one is reported.
        missingId: {
            id = R.id.img_empty_mark;
            ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptyMark == null) {
                break missingId;
            }

            id = R.id.tv_empty_content;
            TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyContent == null) {
                break missingId;
            }

            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.tv_go_filter;
            ShapeTextView tvGoFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvGoFilter == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            ShapeTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_setting_location;
            ShapeTextView tvSettingLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingLocation == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all six children were found, so a wrongly
            // typed root surfaces as ClassCastException, not as a missing ID.
            return new ItemNearbyEmptyViewBinding((LinearLayout) rootView, imgEmptyMark,
                    tvEmptyContent, tvEmptyTitle, tvGoFilter, tvRefresh, tvSettingLocation);
        }
        // Example: if only tv_refresh is missing, id was set to R.id.tv_refresh before the break,
        // tv_setting_location is never checked, and the message ends with tv_refresh's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

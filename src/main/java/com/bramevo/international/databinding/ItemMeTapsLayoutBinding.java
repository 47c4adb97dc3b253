/*
 * Wraps an inflated RelativeLayout and thirteen child views: six ImageViews, six TextViews and one
 * ShapeTextView. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * children one by one in the order the fields are declared and stops at the first one missing,
 * throwing with that id's name. The constructor stores what bind found without checking it, so the
 * guarantee that every field is non-null comes from bind alone.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemMeTapsLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final ImageView imgFaceVerify;

    @NonNull
    public final ImageView imgStarMark;

    @NonNull
    public final ImageView imgUserStateIcon;

    @NonNull
    public final ImageView imgVerify;

    @NonNull
    public final ImageView imgVipMark;

    @NonNull
    public final TextView locationView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final ShapeTextView tvSayHi;

    @NonNull
    public final TextView tvUserAge;

    @NonNull
    public final TextView tvUserHeight;

    @NonNull
    public final TextView tvUserWeight;

    /**
     * The parameters follow field order. Many share the type ImageView or TextView, so any caller
     * must pass them positionally in exactly this order.
     */
    public ItemMeTapsLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView headerView, @NonNull ImageView imgFaceVerify,
            @NonNull ImageView imgStarMark, @NonNull ImageView imgUserStateIcon,
            @NonNull ImageView imgVerify, @NonNull ImageView imgVipMark,
            @NonNull TextView locationView, @NonNull TextView nameView, @NonNull TextView tvDistance,
            @NonNull ShapeTextView tvSayHi, @NonNull TextView tvUserAge,
            @NonNull TextView tvUserHeight, @NonNull TextView tvUserWeight) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.imgFaceVerify = imgFaceVerify;
        this.imgStarMark = imgStarMark;
        this.imgUserStateIcon = imgUserStateIcon;
        this.imgVerify = imgVerify;
        this.imgVipMark = imgVipMark;
        this.locationView = locationView;
        this.nameView = nameView;
        this.tvDistance = tvDistance;
        this.tvSayHi = tvSayHi;
        this.tvUserAge = tvUserAge;
        this.tvUserHeight = tvUserHeight;
        this.tvUserWeight = tvUserWeight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeTapsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is neither given parent layout params nor attached; the
        // caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeTapsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below rather than by the inflater, so
        // a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_me_taps_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeTapsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Example: if img_verify is absent, the first four lookups succeed, then id is set to
        // R.id.img_verify and the block breaks. The exception names img_verify even if later ids
        // such as tv_user_weight are also missing.
        missingId: {
            id = R.id.header_view;
            ImageView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.img_face_verify;
            ImageView imgFaceVerify = rootView.findViewById(id);
            if (imgFaceVerify == null) {
                break missingId;
            }

            id = R.id.img_star_mark;
            ImageView imgStarMark = rootView.findViewById(id);
            if (imgStarMark == null) {
                break missingId;
            }

            id = R.id.img_user_state_icon;
            ImageView imgUserStateIcon = rootView.findViewById(id);
            if (imgUserStateIcon == null) {
                break missingId;
            }

            id = R.id.img_verify;
            ImageView imgVerify = rootView.findViewById(id);
            if (imgVerify == null) {
                break missingId;
            }

            id = R.id.img_vip_mark;
            ImageView imgVipMark = rootView.findViewById(id);
            if (imgVipMark == null) {
                break missingId;
            }

            id = R.id.location_view;
            TextView locationView = rootView.findViewById(id);
            if (locationView == null) {
                break missingId;
            }

            id = R.id.name_view;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_say_hi;
            // findViewById is generic, so this line compiles for any view. A view of another class
            // under tv_say_hi throws ClassCastException at this assignment instead of a
            // NullPointerException.
            ShapeTextView tvSayHi = rootView.findViewById(id);
            if (tvSayHi == null) {
                break missingId;
            }

            id = R.id.tv_user_age;
            TextView tvUserAge = rootView.findViewById(id);
            if (tvUserAge == null) {
                break missingId;
            }

            id = R.id.tv_user_height;
            TextView tvUserHeight = rootView.findViewById(id);
            if (tvUserHeight == null) {
                break missingId;
            }

            id = R.id.tv_user_weight;
            TextView tvUserWeight = rootView.findViewById(id);
            if (tvUserWeight == null) {
                break missingId;
            }

            // The argument order must match the constructor. Swapping two TextViews such as
            // tvUserAge and tvUserHeight would still compile but wire the wrong views.
            return new ItemMeTapsLayoutBinding((RelativeLayout) rootView, headerView,
                    imgFaceVerify, imgStarMark, imgUserStateIcon, imgVerify, imgVipMark,
                    locationView, nameView, tvDistance, tvSayHi, tvUserAge, tvUserHeight,
                    tvUserWeight);
        }
        // Reached only through a break, so id is the first id in lookup order that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

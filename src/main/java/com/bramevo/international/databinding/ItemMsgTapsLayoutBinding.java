/*
 * Holds an inflated RelativeLayout and twelve child views: six ImageViews and six TextViews,
 * including tvTapsStatus. inflate loads the layout and passes the root to bind. bind finds each
 * child by id in declaration order and only constructs the binding when all are present. A missing
 * view ends the search and raises a NullPointerException that names its id. The fields are final,
 * so one binding stays tied to one inflated tree.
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

import com.bramevo.international.R;

public final class ItemMsgTapsLayoutBinding implements ViewBinding {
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
    public final TextView nameView;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTapsStatus;

    @NonNull
    public final TextView tvUserAge;

    @NonNull
    public final TextView tvUserHeight;

    @NonNull
    public final TextView tvUserWeight;

    /**
     * No checks are made here. Non-null fields depend on callers going through bind, or passing
     * views they have found themselves, in this order.
     */
    public ItemMsgTapsLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView headerView, @NonNull ImageView imgFaceVerify,
            @NonNull ImageView imgStarMark, @NonNull ImageView imgUserStateIcon,
            @NonNull ImageView imgVerify, @NonNull ImageView imgVipMark,
            @NonNull TextView nameView, @NonNull TextView tvDistance,
            @NonNull TextView tvTapsStatus, @NonNull TextView tvUserAge,
            @NonNull TextView tvUserHeight, @NonNull TextView tvUserWeight) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.imgFaceVerify = imgFaceVerify;
        this.imgStarMark = imgStarMark;
        this.imgUserStateIcon = imgUserStateIcon;
        this.imgVerify = imgVerify;
        this.imgVipMark = imgVipMark;
        this.nameView = nameView;
        this.tvDistance = tvDistance;
        this.tvTapsStatus = tvTapsStatus;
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
    public static ItemMsgTapsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgTapsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching is done below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_msg_taps_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgTapsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break happens it holds the id that
        // failed.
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

            // tv_taps_status is checked after tv_distance. If both are missing, the error names
            // tv_distance, because the lookups stop at the first null.
            id = R.id.tv_taps_status;
            TextView tvTapsStatus = rootView.findViewById(id);
            if (tvTapsStatus == null) {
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

            // Several parameters share a type, so the argument order here must match the
            // constructor exactly or views are stored in the wrong fields without a compile error.
            return new ItemMsgTapsLayoutBinding((RelativeLayout) rootView, headerView,
                    imgFaceVerify, imgStarMark, imgUserStateIcon, imgVerify, imgVipMark, nameView,
                    tvDistance, tvTapsStatus, tvUserAge, tvUserHeight, tvUserWeight);
        }
        // Builds the message from the resource name rather than the raw int, which is easier to
        // match to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

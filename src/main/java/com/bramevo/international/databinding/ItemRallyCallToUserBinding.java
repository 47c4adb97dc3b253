/*
 * Holds typed references to the rally call user row: a ConstraintLayout root with an avatar, four
 * mark images, four text views, a LinearLayout of marks and a TableLayout around the name. The
 * inflate methods load item_rally_call_to_user and call bind. bind resolves all eleven children
 * one by one, in the order the fields are declared, before building the holder. The first child
 * not found ends the lookups and is named in the NullPointerException, so a holder returned by
 * bind has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRallyCallToUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is a ShapeableImageView rather than a plain ImageView, so the view at img_avatar must
     * be of that type. A plain ImageView there fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final ShapeableImageView imgAvatar;

    @NonNull
    public final ImageView imgLiveMark;

    @NonNull
    public final ImageView imgUserMark;

    @NonNull
    public final ImageView imgVipMark;

    @NonNull
    public final ImageView imgVoiceMark;

    @NonNull
    public final TextView tvContribution;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserRole;

    /**
     * Every field, including each mark image and both containers, is required. A layout that lacks
     * any of their ids makes bind throw rather than leave the field null.
     */
    @NonNull
    public final LinearLayout userMarks;

    @NonNull
    public final TableLayout userNameContainer;

    /**
     * The constructor just stores what it is given. Argument order must follow the field order
     * used in bind's return statement, because several arguments share the ImageView or TextView
     * type and a swap would still compile.
     */
    public ItemRallyCallToUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgLiveMark,
            @NonNull ImageView imgUserMark, @NonNull ImageView imgVipMark,
            @NonNull ImageView imgVoiceMark, @NonNull TextView tvContribution,
            @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
            @NonNull TextView tvUserRole, @NonNull LinearLayout userMarks,
            @NonNull TableLayout userNameContainer) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgLiveMark = imgLiveMark;
        this.imgUserMark = imgUserMark;
        this.imgVipMark = imgVipMark;
        this.imgVoiceMark = imgVoiceMark;
        this.tvContribution = tvContribution;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
        this.tvUserRole = tvUserRole;
        this.userMarks = userMarks;
        this.userNameContainer = userNameContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRallyCallToUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRallyCallToUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row is not added during inflation. With a parent, its root
        // still gets layout params built for that parent, and the addView below needs parent
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rally_call_to_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRallyCallToUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.img_avatar;
            ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_live_mark;
            ImageView imgLiveMark = ViewBindings.findChildViewById(rootView, id);
            if (imgLiveMark == null) {
                break missingId;
            }

            id = R.id.img_user_mark;
            ImageView imgUserMark = ViewBindings.findChildViewById(rootView, id);
            if (imgUserMark == null) {
                break missingId;
            }

            id = R.id.img_vip_mark;
            ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVipMark == null) {
                break missingId;
            }

            id = R.id.img_voice_mark;
            ImageView imgVoiceMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVoiceMark == null) {
                break missingId;
            }

            // From here the lookups switch to TextView ids. After a failure the message names
            // whichever id was stored last; for example, it names tv_user_info when
            // tv_contribution was found but tv_user_info was not.
            id = R.id.tv_contribution;
            TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
            if (tvContribution == null) {
                break missingId;
            }

            id = R.id.tv_user_info;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_role;
            TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRole == null) {
                break missingId;
            }

            id = R.id.user_marks;
            LinearLayout userMarks = ViewBindings.findChildViewById(rootView, id);
            if (userMarks == null) {
                break missingId;
            }

            id = R.id.user_name_container;
            TableLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (userNameContainer == null) {
                break missingId;
            }

            // The cast on rootView runs only after all eleven lookups pass, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-view message.
            return new ItemRallyCallToUserBinding((ConstraintLayout) rootView, imgAvatar,
                    imgLiveMark, imgUserMark, imgVipMark, imgVoiceMark, tvContribution, tvUserInfo,
                    tvUserName, tvUserRole, userMarks, userNameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_family_invite layout: a ConstraintLayout holding an avatar, four marker images,
 * three text views, a LinearLayout of user marks and a TableLayout around the user name. Callers
 * use inflate, which builds the view tree and passes it to bind. bind finds the ten children by ID
 * one after another and only then constructs the holder, so an instance from bind has every field
 * set. The first missing child ends bind with a NullPointerException whose message carries that
 * ID's resource name.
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

public final class ItemFamilyInviteBinding implements ViewBinding {
    public final ConstraintLayout root;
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
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final LinearLayout userMarks;
    @NonNull
    public final TableLayout userNameContainer;

    /**
     * Assigns each argument unchanged, with no checks; bind calls it only with children it has
     * already found.
     */
    public ItemFamilyInviteBinding(ConstraintLayout root, ShapeableImageView imgAvatar, ImageView imgLiveMark, ImageView imgUserMark, ImageView imgVipMark, ImageView imgVoiceMark, TextView tvStatus, TextView tvUserInfo, TextView tvUserName, LinearLayout userMarks, TableLayout userNameContainer) {
        this.root = root;
        this.imgAvatar = imgAvatar;
        this.imgLiveMark = imgLiveMark;
        this.imgUserMark = imgUserMark;
        this.imgVipMark = imgVipMark;
        this.imgVoiceMark = imgVoiceMark;
        this.tvStatus = tvStatus;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
        this.userMarks = userMarks;
        this.userNameContainer = userNameContainer;
    }

    /**
     * The nested checks run in field order from img_avatar to user_name_container, setting i
     * before each lookup. For example, if all image and text views exist but user_marks is
     * missing, the ninth lookup returns null and i is R.id.user_marks. The thrown message is then
     * "Missing required view with ID: " plus that ID's full resource name, and user_name_container
     * is never sought.
     */
    @NonNull
    public static ItemFamilyInviteBinding bind(@NonNull View view) {
        String resourceName;
        int i = R.id.img_avatar;
        ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (imgAvatar != null) {
            i = R.id.img_live_mark;
            ImageView imgLiveMark = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imgLiveMark != null) {
                i = R.id.img_user_mark;
                ImageView imgUserMark = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imgUserMark != null) {
                    i = R.id.img_vip_mark;
                    ImageView imgVipMark = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imgVipMark != null) {
                        i = R.id.img_voice_mark;
                        ImageView imgVoiceMark = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imgVoiceMark != null) {
                            i = R.id.tv_status;
                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvStatus != null) {
                                i = R.id.tv_user_info;
                                TextView tvUserInfo = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvUserInfo != null) {
                                    i = R.id.tv_user_name;
                                    TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvUserName != null) {
                                        i = R.id.user_marks;
                                        LinearLayout userMarks = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (userMarks != null) {
                                            i = R.id.user_name_container;
                                            TableLayout userNameContainer = (TableLayout) ViewBindings.findChildViewById(view, i);
                                            if (userNameContainer != null) {
                                                // The root is cast to ConstraintLayout only here,
                                                // after all ten children are found; a root of
                                                // another type throws ClassCastException rather than
                                                // the missing-view error.
                                                return new ItemFamilyInviteBinding((ConstraintLayout) view, imgAvatar, imgLiveMark, imgUserMark, imgVipMark, imgVoiceMark, tvStatus, tvUserInfo, tvUserName, userMarks, userNameContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reachable only after a null lookup; getResourceName converts the numeric ID left in i
        // into its package:type/entry form.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent and leaves the view detached.
     */
    @NonNull
    public static ItemFamilyInviteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false lets the parent supply layout params while the
     * inflated view stays the item's own root. The view is added by hand only when attachToParent
     * is true, which needs a non-null viewGroup.
     */
    @NonNull
    public static ItemFamilyInviteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_invite, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout stored as root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

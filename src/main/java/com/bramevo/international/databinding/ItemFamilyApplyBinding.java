/*
 * Gives typed access to the twelve views of the item_family_apply layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads create the view tree from that layout
 * and pass its root to bind, which finds each view by id in a fixed order and builds the binding
 * only when all of them exist. A missing view ends binding with an exception naming its resource,
 * and getRoot hands back the ConstraintLayout at the top of the tree.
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

public final class ItemFamilyApplyBinding implements ViewBinding {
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
    public final ImageView ivNo;

    @NonNull
    public final ImageView ivOk;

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

    public final ConstraintLayout root;

    /**
     * Stores the references as given and checks none of them; the non-null promise on the fields
     * holds because bind calls this only after every lookup succeeded.
     */
    public ItemFamilyApplyBinding(ConstraintLayout root, ShapeableImageView imgAvatar,
            ImageView imgLiveMark, ImageView imgUserMark, ImageView imgVipMark,
            ImageView imgVoiceMark, ImageView ivNo, ImageView ivOk, TextView tvStatus,
            TextView tvUserInfo, TextView tvUserName, LinearLayout userMarks,
            TableLayout userNameContainer) {
        this.root = root;
        this.imgAvatar = imgAvatar;
        this.imgLiveMark = imgLiveMark;
        this.imgUserMark = imgUserMark;
        this.imgVipMark = imgVipMark;
        this.imgVoiceMark = imgVoiceMark;
        this.ivNo = ivNo;
        this.ivOk = ivOk;
        this.tvStatus = tvStatus;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
        this.userMarks = userMarks;
        this.userNameContainer = userNameContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the root is not attached, and layout_ attributes on its root element get
     * no layout params until the caller adds it to a container.
     */
    @NonNull
    public static ItemFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned view is the item's own root; passing
        // parent still lets the inflater build layout params for that root, and attaching, when
        // asked, is done by the addView below.
        View root = inflater.inflate(R.layout.item_family_apply, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyApplyBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block with id still naming the absent
        // view; only a full set of views reaches the return inside it.
        missingId: {
            id = R.id.img_avatar;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // its result is assigned to the declared class, so a view of another class under this
            // id throws ClassCastException.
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
            id = R.id.iv_no;
            ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
            if (ivNo == null) {
                break missingId;
            }
            id = R.id.iv_ok;
            ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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
            // The cast needs the layout's root to be a ConstraintLayout; another root type throws
            // ClassCastException rather than the missing-view error.
            return new ItemFamilyApplyBinding((ConstraintLayout) rootView, imgAvatar, imgLiveMark,
                    imgUserMark, imgVipMark, imgVoiceMark, ivNo, ivOk, tvStatus, tvUserInfo,
                    tvUserName, userMarks, userNameContainer);
        }
        // Example: with img_avatar present and img_live_mark absent, id equals R.id.img_live_mark
        // here, and getResourceName expands it to the full package:type/entry name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

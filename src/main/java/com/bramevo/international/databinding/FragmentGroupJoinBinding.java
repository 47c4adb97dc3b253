/*
 * Binds the views of the group join layout into typed final fields. The inflate methods build the
 * tree from R.layout.fragment_group_join, and bind looks up each required child by ID, throwing
 * with the name of the first missing one. The root is a KeyboardListenLinearLayout held in both
 * rootView and keyboardRelativeLayout, which bind fills with the same object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentGroupJoinBinding implements ViewBinding {
    /**
     * Returned by getRoot; when the holder is built by bind, this is the same object as
     * keyboardRelativeLayout.
     */
    public final KeyboardListenLinearLayout rootView;

    @NonNull
    public final TextView etGroupIntroduce;

    @NonNull
    public final FrameLayout groupMembersLayout;

    @NonNull
    public final RecyclerView groupMembersRecyclerView;

    @NonNull
    public final ImageView ivGroupAvatar;

    @NonNull
    public final KeyboardListenLinearLayout keyboardRelativeLayout;

    @NonNull
    public final CommonTopTitleNoTrans msgGroupTitle;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final ShapeTextView tvJoinGroup;

    @NonNull
    public final TextView tvMembersCount;

    /**
     * Stores the references unchecked; bind calls it only after all lookups succeed.
     */
    public FragmentGroupJoinBinding(@NonNull KeyboardListenLinearLayout rootView,
            @NonNull TextView etGroupIntroduce, @NonNull FrameLayout groupMembersLayout,
            @NonNull RecyclerView groupMembersRecyclerView, @NonNull ImageView ivGroupAvatar,
            @NonNull KeyboardListenLinearLayout keyboardRelativeLayout,
            @NonNull CommonTopTitleNoTrans msgGroupTitle, @NonNull TextView tvGroupName,
            @NonNull ShapeTextView tvJoinGroup, @NonNull TextView tvMembersCount) {
        this.rootView = rootView;
        this.etGroupIntroduce = etGroupIntroduce;
        this.groupMembersLayout = groupMembersLayout;
        this.groupMembersRecyclerView = groupMembersRecyclerView;
        this.ivGroupAvatar = ivGroupAvatar;
        this.keyboardRelativeLayout = keyboardRelativeLayout;
        this.msgGroupTitle = msgGroupTitle;
        this.tvGroupName = tvGroupName;
        this.tvJoinGroup = tvJoinGroup;
        this.tvMembersCount = tvMembersCount;
    }

    @Override
    @NonNull
    public KeyboardListenLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout parameters and never attaches during inflation, so the
        // layout's own root comes back. When attachToParent is true, parent must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.fragment_group_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupJoinBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the absent view, and the first
        // missing view in this order is the one reported.
        missingId: {
            id = R.id.et_group_introduce;
            TextView etGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (etGroupIntroduce == null) {
                break missingId;
            }

            id = R.id.group_members_layout;
            FrameLayout groupMembersLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupMembersLayout == null) {
                break missingId;
            }

            id = R.id.group_members_recycler_view;
            RecyclerView groupMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (groupMembersRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_group_avatar;
            ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupAvatar == null) {
                break missingId;
            }

            // The root is cast instead of looked up because findChildViewById searches only below
            // it. A root of another type throws ClassCastException here, but only after the first
            // four lookups have passed.
            KeyboardListenLinearLayout keyboardRelativeLayout = (KeyboardListenLinearLayout) rootView;

            id = R.id.msg_group_title;
            CommonTopTitleNoTrans msgGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgGroupTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_join_group;
            ShapeTextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinGroup == null) {
                break missingId;
            }

            id = R.id.tv_members_count;
            TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMembersCount == null) {
                break missingId;
            }

            // The cast root goes in twice, as rootView and as keyboardRelativeLayout, so both
            // fields hold one view.
            return new FragmentGroupJoinBinding((KeyboardListenLinearLayout) rootView,
                    etGroupIntroduce, groupMembersLayout, groupMembersRecyclerView, ivGroupAvatar,
                    keyboardRelativeLayout, msgGroupTitle, tvGroupName, tvJoinGroup,
                    tvMembersCount);
        }
        // Converts the failed ID to its package:type/entry name for the message, for example one
        // ending in id/tv_join_group when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

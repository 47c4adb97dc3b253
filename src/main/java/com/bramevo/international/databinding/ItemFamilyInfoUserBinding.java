/*
 * Holds references to the avatar image, owner-online image, name text and role text of the
 * item_family_info_user layout, whose top-level view is a RelativeLayout. inflate produces the
 * view, and bind resolves the four children by ID in turn before building the holder. A missing
 * child ends bind with a NullPointerException carrying that ID's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemFamilyInfoUserBinding implements ViewBinding {
    public final RelativeLayout root;
    @NonNull
    public final ImageView imgHeaderView;
    @NonNull
    public final ImageView imgOwnerOnlineView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUserRole;

    public ItemFamilyInfoUserBinding(RelativeLayout root, ImageView imgHeaderView, ImageView imgOwnerOnlineView, TextView tvName, TextView tvUserRole) {
        this.root = root;
        this.imgHeaderView = imgHeaderView;
        this.imgOwnerOnlineView = imgOwnerOnlineView;
        this.tvName = tvName;
        this.tvUserRole = tvUserRole;
    }

    /**
     * Checks run in this order: header image, online image, name, role. i always holds the ID last
     * sought, so the error names the first absent view. The root is cast to RelativeLayout only
     * after all four children are found, so a wrong root type throws ClassCastException at that
     * point instead.
     */
    @NonNull
    public static ItemFamilyInfoUserBinding bind(@NonNull View view) {
        String resourceName;
        int i = R.id.img_header_view;
        ImageView imgHeaderView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imgHeaderView != null) {
            i = R.id.img_owner_online_view;
            ImageView imgOwnerOnlineView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imgOwnerOnlineView != null) {
                i = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvName != null) {
                    i = R.id.tv_user_role;
                    TextView tvUserRole = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvUserRole != null) {
                        return new ItemFamilyInfoUserBinding((RelativeLayout) view, imgHeaderView, imgOwnerOnlineView, tvName, tvUserRole);
                    }
                }
            }
        }
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFamilyInfoUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params during inflation. The view joins the parent only when
     * attachToParent is true, and bind then runs on the attached view.
     */
    @NonNull
    public static ItemFamilyInfoUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_info_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the RelativeLayout that bind cast from the inflated view.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}

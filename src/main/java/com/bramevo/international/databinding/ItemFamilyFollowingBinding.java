/*
 * Keeps typed references to the views of the item_family_following layout: a BluedRecyclerView, a
 * background image, a navigation image and a title text. The inflate overloads inflate the layout
 * and pass the view to bind. bind finds each child by ID, stopping with a NullPointerException
 * that names the first one absent, and then calls the constructor. The top-level ConstraintLayout
 * is stored twice, as root and as menuRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFamilyFollowingBinding implements ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final BluedRecyclerView followingRecyclerView;
    @NonNull
    public final ShapeableImageView imgBgView;
    @NonNull
    public final ImageView imgGotoList;
    /**
     * Same object as root; bind takes it from the inflated view itself instead of searching the
     * children.
     */
    @NonNull
    public final ConstraintLayout menuRoot;
    @NonNull
    public final TextView tvTitleMark;

    public ItemFamilyFollowingBinding(ConstraintLayout root, BluedRecyclerView followingRecyclerView, ShapeableImageView imgBgView, ImageView imgGotoList, ConstraintLayout menuRoot, TextView tvTitleMark) {
        this.root = root;
        this.followingRecyclerView = followingRecyclerView;
        this.imgBgView = imgBgView;
        this.imgGotoList = imgGotoList;
        this.menuRoot = menuRoot;
        this.tvTitleMark = tvTitleMark;
    }

    /**
     * i is set to each ID just before its lookup, so after a null result it still names the
     * missing view. If imgBgView is absent, the message ends with the resource name of img_bg_view
     * and tv_title_mark is never sought. The root must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static ItemFamilyFollowingBinding bind(@NonNull View view) {
        String resourceName;
        int i = R.id.following_recycler_view;
        BluedRecyclerView followingRecyclerView = (BluedRecyclerView) ViewBindings.findChildViewById(view, i);
        if (followingRecyclerView != null) {
            i = R.id.img_bg_view;
            ShapeableImageView imgBgView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (imgBgView != null) {
                i = R.id.img_goto_list;
                ImageView imgGotoList = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imgGotoList != null) {
                    // The root view itself is the menu root
                    ConstraintLayout menuRoot = (ConstraintLayout) view;
                    i = R.id.tv_title_mark;
                    TextView tvTitleMark = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvTitleMark != null) {
                        return new ItemFamilyFollowingBinding(menuRoot, followingRecyclerView, imgBgView, imgGotoList, menuRoot, tvTitleMark);
                    }
                }
            }
        }
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFamilyFollowingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand only when attachToParent is true,
     * which then requires a non-null viewGroup.
     */
    @NonNull
    public static ItemFamilyFollowingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_following, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout as menuRoot.
        return root;
    }
}

/*
 * Binds the fragment_family_new_stars layout, whose root is a LinearLayout, to final fields for
 * fourteen views, among them an AppBarLayout, a CoordinatorLayout, a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass it to bind. bind resolves each id in a fixed order, stops at the first one it cannot
 * find and throws with that id's resource name; otherwise it constructs the binding, which keeps
 * no state beyond these references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFamilyNewStarsBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivCreate;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ShapeLinearLayout llCreateFamily;

    @NonNull
    public final ShapeLinearLayout llCreateFamilyDesc;

    @NonNull
    public final SmartRefreshLayout pullToRefreshLive;

    @NonNull
    public final RecyclerView recyclerviewLive;

    @NonNull
    public final LiveCommonTopTitleNoTrans title;

    @NonNull
    public final TextView tvCreateFamilyTitle;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHowCreate;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationTitle;

    /**
     * Typed as LinearLayout, unlike the ConstraintLayout roots of the other two bindings, so
     * getRoot callers get LinearLayout methods without a cast.
     */
    public final LinearLayout root;

    /**
     * Parameters share types (five TextViews, two ImageViews, two ShapeLinearLayouts), so a
     * swapped argument compiles but wires the wrong view; no checks are done here.
     */
    public FragmentFamilyNewStarsBinding(LinearLayout root, AppBarLayout appbar, CoordinatorLayout coordinator,
                                          ImageView ivCreate, ImageView ivLocation, ShapeLinearLayout llCreateFamily,
                                          ShapeLinearLayout llCreateFamilyDesc, SmartRefreshLayout pullToRefreshLive,
                                          RecyclerView recyclerviewLive, LiveCommonTopTitleNoTrans title,
                                          TextView tvCreateFamilyTitle, TextView tvHint, TextView tvHowCreate,
                                          TextView tvLocation, TextView tvLocationTitle) {
        this.root = root;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.ivCreate = ivCreate;
        this.ivLocation = ivLocation;
        this.llCreateFamily = llCreateFamily;
        this.llCreateFamilyDesc = llCreateFamilyDesc;
        this.pullToRefreshLive = pullToRefreshLive;
        this.recyclerviewLive = recyclerviewLive;
        this.title = title;
        this.tvCreateFamilyTitle = tvCreateFamilyTitle;
        this.tvHint = tvHint;
        this.tvHowCreate = tvHowCreate;
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
    }

    @NonNull
    public static FragmentFamilyNewStarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root gets no LayoutParams
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyNewStarsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind then casts;
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_family_new_stars, parent, false);
        // A true flag needs a non-null parent, and the view is added before bind checks ids, so a
        // failed bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyNewStarsBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that, on a break, it holds the id that could not be
        // found.
        int id;
        missingId:
        {
            // Example: if appbar and coordinator are found but iv_create is not, the block exits
            // with id set to R.id.iv_create and none of the later ids are looked up.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.iv_create;
            ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
            if (ivCreate == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ll_create_family;
            ShapeLinearLayout llCreateFamily = ViewBindings.findChildViewById(rootView, id);
            if (llCreateFamily == null) {
                break missingId;
            }

            id = R.id.ll_create_family_desc;
            ShapeLinearLayout llCreateFamilyDesc = ViewBindings.findChildViewById(rootView, id);
            if (llCreateFamilyDesc == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_live;
            SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLive == null) {
                break missingId;
            }

            id = R.id.recyclerview_live;
            RecyclerView recyclerviewLive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewLive == null) {
                break missingId;
            }

            // The generic lookup result is assigned to LiveCommonTopTitleNoTrans, so a view of
            // another class under this id fails with ClassCastException rather than the missing-id
            // message.
            id = R.id.title;
            LiveCommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_create_family_title;
            TextView tvCreateFamilyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateFamilyTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_how_create;
            TextView tvHowCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvHowCreate == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_title;
            TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTitle == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout to match the root field's type; any other root class
            // throws ClassCastException.
            return new FragmentFamilyNewStarsBinding((LinearLayout) rootView, appbar, coordinator,
                    ivCreate, ivLocation, llCreateFamily, llCreateFamilyDesc, pullToRefreshLive,
                    recyclerviewLive, title, tvCreateFamilyTitle, tvHint, tvHowCreate, tvLocation,
                    tvLocationTitle);
        }
        // getResourceName renders the id as package:type/entry, so the message names the missing
        // view by its XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout captured at construction.
        return root;
    }
}

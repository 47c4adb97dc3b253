/*
 * Gives typed access to the views of item_nearby_home_filter_default, a layout whose top view is a
 * ConstraintLayout. The fields come in name-matched sets: an ll container and a tv label for Age,
 * Country, Height, Online, Role and Weight, an iv image for each of these except Online, and
 * separately filterRoot and ivFilter. Either inflate overload builds the tree and passes it to
 * bind. bind checks all nineteen child lookups before the constructor stores them, and getRoot
 * hands the top view back to whoever places it on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

/**
 * Every field is final and is assigned once. All of them, including root, belong to the one tree
 * that bind received.
 */
public final class ItemNearbyHomeFilterDefaultBinding implements ViewBinding {
    /**
     * A FrameLayout found by ID inside the root, distinct from root itself; bind looks it up like
     * any other child.
     */
    @NonNull
    public final FrameLayout filterRoot;
    @NonNull
    public final ImageView ivAge;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivHeight;
    @NonNull
    public final ImageView ivRole;
    @NonNull
    public final ImageView ivWeight;
    /**
     * The six ShapeLinearLayout fields share a type, so a mix-up between them would pass the casts
     * in bind. Only the ID each one was found under tells them apart.
     */
    @NonNull
    public final ShapeLinearLayout llAge;
    @NonNull
    public final ShapeLinearLayout llCountry;
    @NonNull
    public final ShapeLinearLayout llHeight;
    @NonNull
    public final ShapeLinearLayout llOnline;
    @NonNull
    public final ShapeLinearLayout llRole;
    @NonNull
    public final ShapeLinearLayout llWeight;
    /**
     * Six TextView fields, one for each ll container name; Online has a label but no matching iv
     * field.
     */
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvWeight;
    public final ConstraintLayout root;

    /**
     * Takes twenty references in a fixed order and assigns them without checks. Swapping two
     * arguments of the same type, such as tvAge and tvCountry, would compile and silently bind the
     * wrong views, so keep the order aligned with bind.
     */
    public ItemNearbyHomeFilterDefaultBinding(ConstraintLayout rootView, FrameLayout filterRoot, ImageView ivAge, ImageView ivCountry, ImageView ivFilter, ImageView ivHeight, ImageView ivRole, ImageView ivWeight, ShapeLinearLayout llAge, ShapeLinearLayout llCountry, ShapeLinearLayout llHeight, ShapeLinearLayout llOnline, ShapeLinearLayout llRole, ShapeLinearLayout llWeight, TextView tvAge, TextView tvCountry, TextView tvHeight, TextView tvOnline, TextView tvRole, TextView tvWeight) {
        this.root = rootView;
        this.filterRoot = filterRoot;
        this.ivAge = ivAge;
        this.ivCountry = ivCountry;
        this.ivFilter = ivFilter;
        this.ivHeight = ivHeight;
        this.ivRole = ivRole;
        this.ivWeight = ivWeight;
        this.llAge = llAge;
        this.llCountry = llCountry;
        this.llHeight = llHeight;
        this.llOnline = llOnline;
        this.llRole = llRole;
        this.llWeight = llWeight;
        this.tvAge = tvAge;
        this.tvCountry = tvCountry;
        this.tvHeight = tvHeight;
        this.tvOnline = tvOnline;
        this.tvRole = tvRole;
        this.tvWeight = tvWeight;
    }

    /**
     * Returns the layout's top ConstraintLayout. It is the view to add to a container or to pass
     * to setContentView.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Convenience overload with no parent and no attachment, so the root's layout_ attributes are
     * not applied as layout params until a parent sets them.
     */
    @NonNull
    public static ItemNearbyHomeFilterDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers must pass a non-null parent whenever attachToParent is true, since addView is called
     * on it. With false, parent only shapes the root's layout params.
     */
    @NonNull
    public static ItemNearbyHomeFilterDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // and not parent, which keeps bind working on the right tree.
        View root = inflater.inflate(R.layout.item_nearby_home_filter_default, parent, false);
        if (attachToParent) {
            // The root joins parent only after inflation. The binding is then built from the same
            // root whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the IDs in alphabetical order, from filter_root to tv_weight, and only the first
     * missing one is reported. For example, if iv_age and tv_age are both absent, the message
     * names iv_age.
     */
    @NonNull
    public static ItemNearbyHomeFilterDefaultBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id, so a failed lookup leaves id naming the missing
        // view.
        int id = R.id.filter_root;
        FrameLayout filterRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (filterRoot != null) {
            id = R.id.iv_age;
            ImageView ivAge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAge != null) {
                id = R.id.iv_country;
                ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCountry != null) {
                    id = R.id.iv_filter;
                    ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivFilter != null) {
                        id = R.id.iv_height;
                        ImageView ivHeight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivHeight != null) {
                            id = R.id.iv_role;
                            ImageView ivRole = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivRole != null) {
                                id = R.id.iv_weight;
                                ImageView ivWeight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivWeight != null) {
                                    // From here the lookups reach the six containers. Their casts
                                    // are to ShapeLinearLayout, so a plain LinearLayout under one
                                    // of these IDs would throw ClassCastException rather than the
                                    // missing-view error.
                                    id = R.id.ll_age;
                                    ShapeLinearLayout llAge = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llAge != null) {
                                        id = R.id.ll_country;
                                        ShapeLinearLayout llCountry = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llCountry != null) {
                                            id = R.id.ll_height;
                                            ShapeLinearLayout llHeight = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llHeight != null) {
                                                id = R.id.ll_online;
                                                ShapeLinearLayout llOnline = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llOnline != null) {
                                                    id = R.id.ll_role;
                                                    ShapeLinearLayout llRole = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llRole != null) {
                                                        id = R.id.ll_weight;
                                                        ShapeLinearLayout llWeight = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llWeight != null) {
                                                            // Text labels come last alphabetically. A layout
                                                            // that drops only tv_weight still runs all eighteen
                                                            // earlier lookups before failing.
                                                            id = R.id.tv_age;
                                                            TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAge != null) {
                                                                id = R.id.tv_country;
                                                                TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvCountry != null) {
                                                                    id = R.id.tv_height;
                                                                    TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvHeight != null) {
                                                                        id = R.id.tv_online;
                                                                        TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvOnline != null) {
                                                                            id = R.id.tv_role;
                                                                            TextView tvRole = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRole != null) {
                                                                                id = R.id.tv_weight;
                                                                                TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvWeight != null) {
                                                                                    // The root cast to ConstraintLayout happens only
                                                                                    // here, after every child is found. A root of
                                                                                    // another class fails at this point with
                                                                                    // ClassCastException.
                                                                                    return new ItemNearbyHomeFilterDefaultBinding((ConstraintLayout) rootView, filterRoot, ivAge, ivCountry, ivFilter, ivHeight, ivRole, ivWeight, llAge, llCountry, llHeight, llOnline, llRole, llWeight, tvAge, tvCountry, tvHeight, tvOnline, tvRole, tvWeight);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried, which is the one whose lookup returned null, and
        // getResourceName turns it into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as this exception, never as a binding with a null field,
        // so the @NonNull fields hold for every instance built by bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

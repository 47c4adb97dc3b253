/*
 * Binds the nine child views of item_nearby_home_filter_type_1, whose top view is a FrameLayout.
 * The views come as ll containers with tv labels for Height, NewUser and Weight, iv images for
 * Height and Weight, and an ivFilter image. inflate builds the tree and passes it to bind, which
 * checks each lookup before the constructor stores the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

/**
 * All fields are final and belong to the single tree passed to bind; the IDs are looked up only
 * within that tree.
 */
public final class ItemNearbyHomeFilterType1Binding implements ViewBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivHeight;
    @NonNull
    public final ImageView ivWeight;
    @NonNull
    public final ShapeLinearLayout llHeight;
    /**
     * NewUser has a container and a label but no iv field, unlike Height and Weight.
     */
    @NonNull
    public final ShapeLinearLayout llNewUser;
    @NonNull
    public final ShapeLinearLayout llWeight;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvNewUser;
    @NonNull
    public final TextView tvWeight;
    /**
     * Not annotated, but bind only ever stores the rootView it was called with.
     */
    public final FrameLayout root;

    /**
     * Assigns the ten references without checks. bind is the caller that guarantees each one is
     * non-null and of the declared type.
     */
    public ItemNearbyHomeFilterType1Binding(FrameLayout rootView, ImageView ivFilter, ImageView ivHeight, ImageView ivWeight, ShapeLinearLayout llHeight, ShapeLinearLayout llNewUser, ShapeLinearLayout llWeight, TextView tvHeight, TextView tvNewUser, TextView tvWeight) {
        this.root = rootView;
        this.ivFilter = ivFilter;
        this.ivHeight = ivHeight;
        this.ivWeight = ivWeight;
        this.llHeight = llHeight;
        this.llNewUser = llNewUser;
        this.llWeight = llWeight;
        this.tvHeight = tvHeight;
        this.tvNewUser = tvNewUser;
        this.tvWeight = tvWeight;
    }

    /**
     * Returns the FrameLayout at the top of this layout, ready to be added to a container.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes do not become layout params here.
     */
    @NonNull
    public static ItemNearbyHomeFilterType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent for addView. With false, parent only supplies
     * the layout params type.
     */
    @NonNull
    public static ItemNearbyHomeFilterType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root rather than parent;
        // attachment happens on the next lines instead.
        View root = inflater.inflate(R.layout.item_nearby_home_filter_type_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs alphabetically from iv_filter to tv_weight and throws for the first one that
     * is absent. A view under a listed ID but of another class fails at its cast with
     * ClassCastException.
     */
    @NonNull
    public static ItemNearbyHomeFilterType1Binding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path below knows which ID was missing.
        int id = R.id.iv_filter;
        ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFilter != null) {
            id = R.id.iv_height;
            ImageView ivHeight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeight != null) {
                id = R.id.iv_weight;
                ImageView ivWeight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivWeight != null) {
                    id = R.id.ll_height;
                    ShapeLinearLayout llHeight = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llHeight != null) {
                        id = R.id.ll_new_user;
                        ShapeLinearLayout llNewUser = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llNewUser != null) {
                            id = R.id.ll_weight;
                            ShapeLinearLayout llWeight = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llWeight != null) {
                                id = R.id.tv_height;
                                TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvHeight != null) {
                                    id = R.id.tv_new_user;
                                    TextView tvNewUser = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvNewUser != null) {
                                        id = R.id.tv_weight;
                                        TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvWeight != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // root is cast to FrameLayout only at this point.
                                            return new ItemNearbyHomeFilterType1Binding((FrameLayout) rootView, ivFilter, ivHeight, ivWeight, llHeight, llNewUser, llWeight, tvHeight, tvNewUser, tvWeight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing id into its full resource name, such as an id entry tv_new_user
        // qualified by its package, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

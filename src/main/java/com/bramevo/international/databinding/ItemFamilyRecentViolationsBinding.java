/*
 * Holds the time and violations text views of the item_family_recent_violations layout, rooted at
 * a ConstraintLayout. inflate builds the view, and bind looks up tv_time and then tv_violations by
 * ID before constructing the holder. The first absent child ends bind with a NullPointerException
 * naming its resource.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemFamilyRecentViolationsBinding implements ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvViolations;

    public ItemFamilyRecentViolationsBinding(ConstraintLayout root, TextView tvTime, TextView tvViolations) {
        this.root = root;
        this.tvTime = tvTime;
        this.tvViolations = tvViolations;
    }

    /**
     * If tv_time is found but tv_violations is not, i has already moved to R.id.tv_violations, so
     * the message names tv_violations. The root is cast to ConstraintLayout only after both
     * children are found.
     */
    @NonNull
    public static ItemFamilyRecentViolationsBinding bind(@NonNull View view) {
        String resourceName;
        int i = R.id.tv_time;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, i);
        if (tvTime != null) {
            i = R.id.tv_violations;
            TextView tvViolations = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvViolations != null) {
                return new ItemFamilyRecentViolationsBinding((ConstraintLayout) view, tvTime, tvViolations);
            }
        }
        // Reached only after a null lookup; the numeric ID left in i becomes its
        // package:type/entry name for the message.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFamilyRecentViolationsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent contributes layout params only. Attaching happens after inflation and only when
     * attachToParent is true, which needs a non-null viewGroup.
     */
    @NonNull
    public static ItemFamilyRecentViolationsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_recent_violations, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind cast from the inflated view.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

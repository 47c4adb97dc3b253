/*
 * Binds R.layout.item_vip_center_year_privilege_view: a ConstraintLayout root with two TextViews
 * and a BluedRecyclerView. inflate creates the tree and passes it to bind, which resolves the
 * three children by id and throws on the first one absent. rootView and rootTopView are filled
 * from the same view, so both fields point to one object.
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

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class ItemVipCenterYearPrivilegeViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Alias of rootView, set by bind's cast and not found by id.
     */
    @NonNull
    public final ConstraintLayout rootTopView;

    @NonNull
    public final TextView tvYearStatus;

    @NonNull
    public final TextView tvYearTitle;

    @NonNull
    public final BluedRecyclerView yearRecyclerView;

    public ItemVipCenterYearPrivilegeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootTopView, @NonNull TextView tvYearStatus,
            @NonNull TextView tvYearTitle, @NonNull BluedRecyclerView yearRecyclerView) {
        this.rootView = rootView;
        this.rootTopView = rootTopView;
        this.tvYearStatus = tvYearStatus;
        this.tvYearTitle = tvYearTitle;
        this.yearRecyclerView = yearRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCenterYearPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation. addView follows only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ItemVipCenterYearPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_center_year_privilege_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast comes first, before id is set, so a root of the wrong type throws
     * ClassCastException before any lookup. A missing child ends the block with id holding that
     * child's id, such as R.id.tv_year_title when only it is absent.
     */
    @NonNull
    public static ItemVipCenterYearPrivilegeViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            ConstraintLayout rootTopView = (ConstraintLayout) rootView;

            id = R.id.tv_year_status;
            TextView tvYearStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvYearStatus == null) {
                break missingId;
            }

            id = R.id.tv_year_title;
            TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvYearTitle == null) {
                break missingId;
            }

            id = R.id.year_recycler_view;
            BluedRecyclerView yearRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (yearRecyclerView == null) {
                break missingId;
            }

            return new ItemVipCenterYearPrivilegeViewBinding((ConstraintLayout) rootView,
                    rootTopView, tvYearStatus, tvYearTitle, yearRecyclerView);
        }
        // getResourceName gives the readable name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

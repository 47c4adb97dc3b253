/*
 * Typed holder for the fragment_family_create_notice layout. It pairs a ConstraintLayout root with
 * six required children: a check box, a bottom layout, a list, a title bar and two text views.
 * inflate creates the tree and passes it to bind. bind looks the children up by id in a fixed
 * order and returns the holder only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFamilyCreateNoticeBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout there; any other root class fails with
     * ClassCastException.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ShapeConstraintLayout flBottomLayout;

    /**
     * Typed as BluedRecyclerView; the cast happens as the lookup result is assigned, so a view
     * with this id of a different class throws ClassCastException.
     */
    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final ShapeTextView tvCommit;

    /**
     * Stores the seven references without checking them; bind is the path that ensures each one
     * was found.
     */
    public FragmentFamilyCreateNoticeBinding(  ConstraintLayout rootView, CheckBox checkBox, ShapeConstraintLayout flBottomLayout, BluedRecyclerView recyclerView, CommonTopTitleBar title, TextView tvAgreement, ShapeTextView tvCommit) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.flBottomLayout = flBottomLayout;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvAgreement = tvAgreement;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamilyCreateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyCreateNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs; the addView
        // that follows requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_family_create_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyCreateNoticeBinding bind(@NonNull View rootView) {
        int id;
        // The id is written before each search, so a break leaves the first missing id in the
        // variable. Example: if tv_agreement and tv_commit are both absent, the message names
        // tv_agreement, and tv_commit is never searched.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.fl_bottom_layout;
            ShapeConstraintLayout flBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (flBottomLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }
            id = R.id.tv_commit;
            ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed; the root cast is the final check.
            return new FragmentFamilyCreateNoticeBinding((ConstraintLayout) rootView, checkBox, flBottomLayout, recyclerView, title, tvAgreement, tvCommit);
        }
        // Reached only through a break; getResourceName converts the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

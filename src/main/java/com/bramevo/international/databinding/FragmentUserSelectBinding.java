/*
 * Binds the fragment_user_select layout to typed fields for its title, close image, save text, tab
 * strip, pager and body container. The inflate overloads build the tree and hand its root to bind,
 * which looks up the six children by ID in a fixed order and throws on the first one missing. The
 * root itself must be a ConstraintLayout and is returned by getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

/**
 * Fields are final and assigned once, so an instance stays tied to the one tree it was bound to.
 */
public final class FragmentUserSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout bodyView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ViewPager pViewpager;
    @NonNull
    public final PageSlidingTabLayout tabView;
    @NonNull
    public final ShapeTextView tvSave;
    @NonNull
    public final TextView tvTitle;

    public FragmentUserSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgClose,
            @NonNull ViewPager pViewpager, @NonNull PageSlidingTabLayout tabView,
            @NonNull ShapeTextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.imgClose = imgClose;
        this.pViewpager = pViewpager;
        this.tabView = tabView;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_user_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserSelectBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out of this labeled block to the throw below, with id holding the ID of
        // the view not found.
        missingId: {
            id = R.id.body_view;
            ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // Each lookup writes id first so the error message names the view that failed, not one
            // found earlier.
            id = R.id.p_viewpager;
            ViewPager pViewpager = ViewBindings.findChildViewById(rootView, id);
            if (pViewpager == null) {
                break missingId;
            }

            id = R.id.tab_view;
            PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout root is not a
            // ConstraintLayout, even when all children were found.
            return new FragmentUserSelectBinding((ConstraintLayout) rootView, bodyView, imgClose,
                    pViewpager, tabView, tvSave, tvTitle);
        }
        // Converts the failing numeric ID into its resource name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

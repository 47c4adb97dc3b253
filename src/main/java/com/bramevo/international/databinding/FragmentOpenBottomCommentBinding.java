/*
 * Gives typed access to the action rows of the fragment_open_bottom_comment layout. bind casts the
 * root to ShapeLinearLayout and then finds five TextViews by id in a fixed order. If any of them
 * is absent, bind throws a NullPointerException naming the first missing id. Otherwise it passes
 * the root, and the TextViews, to the constructor. The root is passed twice, so the fields root
 * and rootView hold the same object. The inflate overloads build the layout and then call bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class FragmentOpenBottomCommentBinding implements ViewBinding {
    /**
     * This field is not the bind parameter of the same name; bind fills it with rootView2, the
     * cast root, so it refers to the same object as root.
     */
    @NonNull
    public final ShapeLinearLayout rootView;
    @NonNull
    public final TextView tvBottomBlack;
    @NonNull
    public final TextView tvBottomCancel;
    @NonNull
    public final TextView tvBottomCommentDelete;
    @NonNull
    public final TextView tvBottomCommentReport;
    @NonNull
    public final TextView tvBottomCommentTranslate;

    /**
     * Here rootView fills the root field and rootView2 fills the rootView field; bind passes the
     * same root view for both arguments.
     */
    public FragmentOpenBottomCommentBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout rootView2, @NonNull TextView tvBottomBlack,
            @NonNull TextView tvBottomCancel, @NonNull TextView tvBottomCommentDelete,
            @NonNull TextView tvBottomCommentReport,
            @NonNull TextView tvBottomCommentTranslate) {
        this.root = rootView;
        this.rootView = rootView2;
        this.tvBottomBlack = tvBottomBlack;
        this.tvBottomCancel = tvBottomCancel;
        this.tvBottomCommentDelete = tvBottomCommentDelete;
        this.tvBottomCommentReport = tvBottomCommentReport;
        this.tvBottomCommentTranslate = tvBottomCommentTranslate;
    }

    @NonNull
    public static FragmentOpenBottomCommentBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any id is checked.
        ShapeLinearLayout rootView2 = (ShapeLinearLayout) rootView;

        int id;
        // Breaking out of this block reports the id of the missing view.
        missingId: {
            // The five lookups run in field order, and the first null result breaks out with id
            // set. For example, if only tv_bottom_comment_delete is missing, tv_bottom_black and
            // tv_bottom_cancel are found. The break then skips the report and translate lookups,
            // and the message names tv_bottom_comment_delete.
            id = R.id.tv_bottom_black;
            TextView tvBottomBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomBlack == null) {
                break missingId;
            }

            id = R.id.tv_bottom_cancel;
            TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCancel == null) {
                break missingId;
            }

            id = R.id.tv_bottom_comment_delete;
            TextView tvBottomCommentDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCommentDelete == null) {
                break missingId;
            }

            id = R.id.tv_bottom_comment_report;
            TextView tvBottomCommentReport = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCommentReport == null) {
                break missingId;
            }

            id = R.id.tv_bottom_comment_translate;
            TextView tvBottomCommentTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCommentTranslate == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the root is cast again for the root
            // field.
            return new FragmentOpenBottomCommentBinding((ShapeLinearLayout) rootView, rootView2,
                    tvBottomBlack, tvBottomCancel, tvBottomCommentDelete, tvBottomCommentReport,
                    tvBottomCommentTranslate);
        }
        // Reached only through a break; getResourceName turns id into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentOpenBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned unattached and is added to parent only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_open_bottom_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Set once by the constructor and returned by getRoot, typed as ShapeLinearLayout instead of
     * View.
     */
    public final ShapeLinearLayout root;

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return root;
    }
}

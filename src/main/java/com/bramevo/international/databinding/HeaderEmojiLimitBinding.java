/*
 * Wraps the views of the header_emoji_limit layout in one object, so callers reach the bottom
 * view, the shape-styled button and the description text through typed fields instead of repeated
 * lookups. Callers either inflate the layout, which builds the view tree and passes it to bind, or
 * call bind on a tree they already hold. bind looks up each required child by ID and creates the
 * object only when all three are found. The fields are final and set once in the constructor, so a
 * binding always points at the same views.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class HeaderEmojiLimitBinding implements ViewBinding {
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public final ConstraintLayout root;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ShapeTextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    public HeaderEmojiLimitBinding(ConstraintLayout rootView, View bottomView,
            ShapeTextView tvBtn, TextView tvDesc) {
        this.root = rootView;
        this.bottomView = bottomView;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static HeaderEmojiLimitBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block leaves id holding the last ID looked up, so a failed lookup exits with
        // id naming the missing child; for example, a null tv_btn leaves id as R.id.tv_btn, and
        // tv_desc is never searched.
        missingId: {
            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView != null) {
                id = R.id.tv_btn;
                ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
                if (tvBtn != null) {
                    id = R.id.tv_desc;
                    TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                    if (tvDesc != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails here with a ClassCastException.
                        return new HeaderEmojiLimitBinding((ConstraintLayout) rootView, bottomView,
                                tvBtn, tvDesc);
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric ID into its resource name, so the exception message names the child
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HeaderEmojiLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderEmojiLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build the root's layout
        // params from the parent, while adding it to the parent happens below only on request.
        View root = inflater.inflate(R.layout.header_emoji_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

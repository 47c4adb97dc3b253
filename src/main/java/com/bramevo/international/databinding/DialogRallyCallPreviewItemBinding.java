/*
 * Gives typed access to the dialog_rally_call_preview_item layout: its root, an image view with id
 * pag_view, and title and description texts. bind serves both inflate overloads and also callers
 * that already hold an inflated item view. It checks the three ids in order and throws for the
 * first one that is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogRallyCallPreviewItemBinding implements ViewBinding {

    /**
     * Unlike DialogRallyCallPreviewBinding, the root here is a ShapeConstraintLayout, so bind
     * requires the given view to be of that type or the cast fails.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView pagView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public DialogRallyCallPreviewItemBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView pagView, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.pagView = pagView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRallyCallPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRallyCallPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching below means parent only shapes the root's layout params;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_rally_call_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRallyCallPreviewItemBinding bind(@NonNull View rootView) {
        int id;
        // The order is pag_view, tv_desc, tv_title; id keeps the last value tried, so the thrown
        // message names the first missing view.
        missingId: {
            id = R.id.pag_view;
            ImageView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogRallyCallPreviewItemBinding((ShapeConstraintLayout) rootView, pagView,
                    tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

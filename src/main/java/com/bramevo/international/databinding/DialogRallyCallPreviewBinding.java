/*
 * Binds the dialog_rally_call_preview layout's banner, close icon and the view with id layout to
 * typed final fields. inflate inflates the layout and hands its root to bind. bind looks up the
 * three children in order and either constructs the binding or throws, naming the first id it
 * could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;

public final class DialogRallyCallPreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerLayout bannerLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeConstraintLayout layout;

    public DialogRallyCallPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerLayout bannerLayout, @NonNull ImageView ivClose,
            @NonNull ShapeConstraintLayout layout) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.ivClose = ivClose;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRallyCallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRallyCallPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rally_call_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRallyCallPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run banner_layout, iv_close, then layout; a break leaves id at the one that
        // failed, and the code after the block turns it into the error message.
        missingId: {
            id = R.id.banner_layout;
            BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout;
            ShapeConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new DialogRallyCallPreviewBinding((ConstraintLayout) rootView, bannerLayout,
                    ivClose, layout);
        }
        // The name comes back in package:type/entry form, for example ending in :id/iv_close when
        // only the close icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

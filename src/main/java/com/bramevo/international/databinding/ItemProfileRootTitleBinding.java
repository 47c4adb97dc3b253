/*
 * Binds the item_profile_root_title layout, a ConstraintLayout root with three RtlImageView
 * children, to typed fields, and also exposes the root a second time as rootTitle. Both inflate
 * overloads pass the inflated root to bind. bind finds the three images by id in order and throws
 * naming the first missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class ItemProfileRootTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

        @NonNull
    public final RtlImageView imgNoTrance;

        @NonNull
    public final RtlImageView imgTitleLeft;

        @NonNull
    public final RtlImageView imgTitleRight;

        /**
         * Holds the same object as rootView when created by bind, which casts the root once more
         * instead of looking up a child.
         */
        @NonNull
    public final ConstraintLayout rootTitle;

    public ItemProfileRootTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RtlImageView imgNoTrance, @NonNull RtlImageView imgTitleLeft,
            @NonNull RtlImageView imgTitleRight, @NonNull ConstraintLayout rootTitle) {
        this.rootView = rootView;
        this.imgNoTrance = imgNoTrance;
        this.imgTitleLeft = imgTitleLeft;
        this.imgTitleRight = imgTitleRight;
        this.rootTitle = rootTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileRootTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileRootTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. It is added below if requested, and with
        // attachToParent true a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_profile_root_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileRootTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_no_trance;
            RtlImageView imgNoTrance = ViewBindings.findChildViewById(rootView, id);
            if (imgNoTrance == null) {
                break missingId;
            }

            id = R.id.img_title_left;
            // If imgNoTrance was found but this lookup returns null, id stays R.id.img_title_left
            // and the message ends with ":id/img_title_left".
            RtlImageView imgTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleLeft == null) {
                break missingId;
            }

            id = R.id.img_title_right;
            RtlImageView imgTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleRight == null) {
                break missingId;
            }

            // No lookup is needed here, so this step can never trigger the missing-id exception. A
            // root of another type fails this cast with ClassCastException.
            ConstraintLayout rootTitle = (ConstraintLayout) rootView;

            return new ItemProfileRootTitleBinding((ConstraintLayout) rootView, imgNoTrance,
                    imgTitleLeft, imgTitleRight, rootTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

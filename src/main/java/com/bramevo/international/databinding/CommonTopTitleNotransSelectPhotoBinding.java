/*
 * Binds the four child views of the common_top_title_notrans_select_photo layout to typed final
 * fields. inflate builds the tree from that layout and passes it to bind, which looks up the views
 * in a fixed order. bind throws a NullPointerException naming the first missing ID, and otherwise
 * constructs the binding around the LinearLayout root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.IconfontTextView;

public final class CommonTopTitleNotransSelectPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cttCenter;

    /**
     * cttCenterRight and cttRight are IconfontTextView, so the views with IDs ctt_center_right and
     * ctt_right must be that class or a subclass, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final IconfontTextView cttCenterRight;

    @NonNull
    public final ImageView cttLeft;

    @NonNull
    public final IconfontTextView cttRight;

    public CommonTopTitleNotransSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView cttCenter,
            @NonNull IconfontTextView cttCenterRight, @NonNull ImageView cttLeft,
            @NonNull IconfontTextView cttRight) {
        this.rootView = rootView;
        this.cttCenter = cttCenter;
        this.cttCenterRight = cttCenterRight;
        this.cttLeft = cttLeft;
        this.cttRight = cttRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTopTitleNotransSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTopTitleNotransSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed, so parent only supplies layout parameters. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_top_title_notrans_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTopTitleNotransSelectPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks to the code after this block with id still set to that
        // view's ID; the return inside runs only when all four views are found.
        missingId: {
            id = R.id.ctt_center;
            TextView cttCenter = ViewBindings.findChildViewById(rootView, id);
            if (cttCenter == null) {
                break missingId;
            }

            id = R.id.ctt_center_right;
            IconfontTextView cttCenterRight = ViewBindings.findChildViewById(rootView, id);
            if (cttCenterRight == null) {
                break missingId;
            }

            id = R.id.ctt_left;
            ImageView cttLeft = ViewBindings.findChildViewById(rootView, id);
            if (cttLeft == null) {
                break missingId;
            }

            id = R.id.ctt_right;
            IconfontTextView cttRight = ViewBindings.findChildViewById(rootView, id);
            if (cttRight == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
            return new CommonTopTitleNotransSelectPhotoBinding((LinearLayout) rootView, cttCenter, cttCenterRight,
                    cttLeft, cttRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the clip photo layout. inflate builds the layout and hands its root to bind, which looks
 * up five required children by id and wraps them, with the root, in one immutable object. A lookup
 * that returns null ends the search at once, and bind throws a NullPointerException naming that
 * id. The root itself must be a FrameLayout for the final cast.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.ClipImageLayout;

public final class FragmentClipPhotoBinding implements ViewBinding {

    /**
     * Top view of the layout, taken from the view passed to bind; getRoot returns it.
     */
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView cttCenter;

    @NonNull
    public final ShapeTextView doneView;

    @NonNull
    public final ClipImageLayout idClipImageLayout;

    @NonNull
    public final ImageView ivCttLeft;

    @NonNull
    public final RelativeLayout titleRightRl;

    public FragmentClipPhotoBinding(@NonNull FrameLayout rootLayout, @NonNull TextView cttCenter,
            @NonNull ShapeTextView doneView, @NonNull ClipImageLayout idClipImageLayout,
            @NonNull ImageView ivCttLeft, @NonNull RelativeLayout titleRightRl) {
        this.rootLayout = rootLayout;
        this.cttCenter = cttCenter;
        this.doneView = doneView;
        this.idClipImageLayout = idClipImageLayout;
        this.ivCttLeft = ivCttLeft;
        this.titleRightRl = titleRightRl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentClipPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; a true attachToParent with a null
     * parent throws on addView.
     */
    @NonNull
    public static FragmentClipPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_clip_photo, parent, false);
        // The root joins parent before bind checks its children, so a failed bind leaves it
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClipPhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null jumps here with id naming it. For
        // example, a missing done_view leaves id at R.id.done_view even though ctt_center was
        // already found.
        missingId: {
            id = R.id.ctt_center;
            TextView cttCenter = ViewBindings.findChildViewById(rootView, id);
            if (cttCenter == null) {
                break missingId;
            }

            id = R.id.done_view;
            ShapeTextView doneView = ViewBindings.findChildViewById(rootView, id);
            if (doneView == null) {
                break missingId;
            }

            id = R.id.id_clipImageLayout;
            ClipImageLayout idClipImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (idClipImageLayout == null) {
                break missingId;
            }

            id = R.id.iv_ctt_left;
            ImageView ivCttLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivCttLeft == null) {
                break missingId;
            }

            id = R.id.title_right_rl;
            RelativeLayout titleRightRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRightRl == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a FrameLayout; it
            // runs only after all five children were found.
            return new FragmentClipPhotoBinding((FrameLayout) rootView, cttCenter, doneView,
                    idClipImageLayout, ivCttLeft, titleRightRl);
        }
        // Resolves the id that failed to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

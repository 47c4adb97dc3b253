/*
 * Holds typed references to the views of the dialog_live_spinach_event_briefing layout. Both
 * inflate methods create the view tree and then call bind, and bind can also be called on a tree
 * that already exists. bind looks up five required children by id and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. A binding that bind returns
 * therefore holds a non-null reference for every field. getRoot hands back the layout's root as a
 * FrameLayout, so callers need no cast.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogLiveSpinachEventBriefingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout animLayout;

    @NonNull
    public final ShapeLinearLayout eventLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views exactly as given, with no checks; only bind verifies that each child was
     * found.
     */
    public DialogLiveSpinachEventBriefingBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout animLayout, @NonNull ShapeLinearLayout eventLayout,
            @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.animLayout = animLayout;
        this.eventLayout = eventLayout;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveSpinachEventBriefingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached; the caller adds getRoot() to a window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveSpinachEventBriefingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent type while still returning the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_live_spinach_event_briefing, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since it is used here
            // directly; the one-argument inflate passes false and never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveSpinachEventBriefingBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.anim_layout;
            ConstraintLayout animLayout = ViewBindings.findChildViewById(rootView, id);
            if (animLayout == null) {
                break missingId;
            }

            id = R.id.event_layout;
            ShapeLinearLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException even when all five children were found.
            return new DialogLiveSpinachEventBriefingBinding((FrameLayout) rootView, animLayout,
                    eventLayout, ivClose, ivTitle, recyclerView);
        }
        // id still holds the last id tried, so the message names the first missing view in check
        // order; for example, if anim_layout and event_layout are found but iv_close is not, the
        // name has the form package:id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

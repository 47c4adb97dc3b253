/*
 * Binds the view_video_call_incoming layout to a holder with a RelativeLayout root and three
 * required children. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks the children up by ID, builds the holder only when all three are found, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.i1v1.R;

/**
 * 来电呼入
 */

public final class ViewVideoCallIncomingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView acceptHold;

    @NonNull
    public final ImageView acceptHoldOff;

    @NonNull
    public final ConstraintLayout acceptLayBottom;

    /**
     * Stores the references as given and checks nothing; bind is the path that guarantees none of
     * them is null.
     */
    public ViewVideoCallIncomingBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView acceptHold, @NonNull ImageView acceptHoldOff,
        @NonNull ConstraintLayout acceptLayBottom) {
        this.rootView = rootView;
        this.acceptHold = acceptHold;
        this.acceptHoldOff = acceptHoldOff;
        this.acceptLayBottom = acceptLayBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoCallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoCallIncomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent only sets layout params and the returned view
        // is the layout root, not the parent.
        View root = inflater.inflate(R.layout.view_video_call_incoming, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoCallIncomingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it naming the view that could
            // not be found.
            id = R.id.accept_hold;
            ImageView acceptHold = ViewBindings.findChildViewById(rootView, id);
            if (acceptHold == null) {
                break missingId;
            }

            id = R.id.accept_hold_off;
            ImageView acceptHoldOff = ViewBindings.findChildViewById(rootView, id);
            if (acceptHoldOff == null) {
                break missingId;
            }

            id = R.id.accept_lay_bottom;
            ConstraintLayout acceptLayBottom = ViewBindings.findChildViewById(rootView, id);
            if (acceptLayBottom == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast fails with ClassCastException
            // if the root is not a RelativeLayout.
            return new ViewVideoCallIncomingBinding((RelativeLayout) rootView, acceptHold,
                acceptHoldOff, acceptLayBottom);
        }
        // Reports the missing view by resource name, for example a string ending in
        // id/accept_lay_bottom, rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

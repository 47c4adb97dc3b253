/*
 * Binds the view_timer_flip layout, whose root is a ShapeLinearLayout, to an object that holds
 * nine TextViews. The inflate overloads create the tree, and bind finds each TextView by id in a
 * fixed order before calling the constructor. If an id is absent, an exception names it. The
 * object only stores references, so one instance serves for as long as the tree is in use.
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

/**
 * All nine child fields are TextViews: four numbered pairs of a double and a single view, plus
 * tvCenter.
 */
public final class ViewTimerFlipBinding implements ViewBinding {

    /**
     * Receives the bound rootView cast to ShapeLinearLayout; getRoot returns it.
     */
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final TextView tv1Double;

    @NonNull
    public final TextView tv1Single;

    @NonNull
    public final TextView tv2Double;

    @NonNull
    public final TextView tv2Single;

    @NonNull
    public final TextView tv3Double;

    @NonNull
    public final TextView tv3Single;

    @NonNull
    public final TextView tv4Double;

    @NonNull
    public final TextView tv4Single;

    @NonNull
    public final TextView tvCenter;

    /**
     * Assigns references only; no argument is checked, so bind is the way to get a fully verified
     * instance.
     */
    public ViewTimerFlipBinding(@NonNull ShapeLinearLayout rootLayout,
        @NonNull TextView tv1Double, @NonNull TextView tv1Single, @NonNull TextView tv2Double,
        @NonNull TextView tv2Single, @NonNull TextView tv3Double, @NonNull TextView tv3Single,
        @NonNull TextView tv4Double, @NonNull TextView tv4Single, @NonNull TextView tvCenter) {
        this.rootLayout = rootLayout;
        this.tv1Double = tv1Double;
        this.tv1Single = tv1Single;
        this.tv2Double = tv2Double;
        this.tv2Single = tv2Single;
        this.tv3Double = tv3Double;
        this.tv3Single = tv3Single;
        this.tv4Double = tv4Double;
        this.tv4Single = tv4Single;
        this.tvCenter = tvCenter;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewTimerFlipBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view without a parent, so no parent-based LayoutParams are built for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimerFlipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching is done below, so adding to the parent
        // is a separate step from LayoutParams creation.
        View root = inflater.inflate(R.layout.view_timer_flip, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the view is added before
            // bind checks the children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTimerFlipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so on the first null result id still names the missing
        // view, and later lookups are skipped.
        missingId: {
            id = R.id.tv_1_double;
            TextView tv1Double = ViewBindings.findChildViewById(rootView, id);
            if (tv1Double == null) {
                break missingId;
            }

            id = R.id.tv_1_single;
            TextView tv1Single = ViewBindings.findChildViewById(rootView, id);
            if (tv1Single == null) {
                break missingId;
            }

            id = R.id.tv_2_double;
            TextView tv2Double = ViewBindings.findChildViewById(rootView, id);
            if (tv2Double == null) {
                break missingId;
            }

            id = R.id.tv_2_single;
            TextView tv2Single = ViewBindings.findChildViewById(rootView, id);
            if (tv2Single == null) {
                break missingId;
            }

            id = R.id.tv_3_double;
            TextView tv3Double = ViewBindings.findChildViewById(rootView, id);
            if (tv3Double == null) {
                break missingId;
            }

            id = R.id.tv_3_single;
            TextView tv3Single = ViewBindings.findChildViewById(rootView, id);
            if (tv3Single == null) {
                break missingId;
            }

            id = R.id.tv_4_double;
            TextView tv4Double = ViewBindings.findChildViewById(rootView, id);
            if (tv4Double == null) {
                break missingId;
            }

            id = R.id.tv_4_single;
            TextView tv4Single = ViewBindings.findChildViewById(rootView, id);
            if (tv4Single == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ShapeLinearLayout; any other root type
            // throws ClassCastException here.
            return new ViewTimerFlipBinding((ShapeLinearLayout) rootView, tv1Double, tv1Single,
                tv2Double, tv2Single, tv3Double, tv3Single, tv4Double, tv4Single, tvCenter);
        }
        // Converts the failing id to its resource name for the message, for example one ending in
        // id/tv_center if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the reservation choose-time dialog layout, so callers do
 * not repeat view lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind alone when the view tree already exists. bind finds the
 * calendar, the back and close icons and the commit text, and the constructor stores them in final
 * fields that stay fixed afterwards. getRoot returns the ShapeConstraintLayout root to use as the
 * dialog's content.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.ReservationCalendarView;

public final class DialogReservationChooseTimeBinding implements ViewBinding {

    @NonNull
    public final ShapeConstraintLayout rootView;
    @NonNull
    public final ReservationCalendarView calendarView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ShapeTextView tvCommit;

    public DialogReservationChooseTimeBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ReservationCalendarView calendarView, @NonNull ImageView ivBack,
            @NonNull ImageView ivClose, @NonNull ShapeTextView tvCommit) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReservationChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReservationChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters, and the
        // attaching is done by hand below. When attachToParent is true, parent must therefore be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_reservation_choose_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReservationChooseTimeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Any lookup that returns null breaks out of this block with id still holding that view's
        // id. For example, if calendar_view is found but iv_back is not, the exception below names
        // iv_back. Only the first missing view is ever reported.
        missingId: {
            id = R.id.calendar_view;
            ReservationCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // This cast requires the layout's root to be a ShapeConstraintLayout; any other root
            // throws ClassCastException rather than the missing-view error.
            return new DialogReservationChooseTimeBinding((ShapeConstraintLayout) rootView,
                    calendarView, ivBack, ivClose, tvCommit);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the voice-change text layout, whose root is a RadiusCardView, to typed fields for its
 * summary input, back and close icons, input container, title bar, confirm button and three text
 * labels. The inflate overloads create the view tree and hand it to bind, and bind can also be
 * called alone on an existing tree. Nine child views are looked up in a fixed order, and the
 * object is built only once all nine are found, so every field of a binding from bind is non-null.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class FragmentVoiceChangeTextBinding implements ViewBinding {
    @NonNull
    public final RadiusCardView rootView;

    @NonNull
    public final EditText edtSummary;

    @NonNull
    public final RtlImageView imBack;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ShapeFrameLayout inputBody;

    @NonNull
    public final ShapeConstraintLayout title;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMaxCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given, without any check; bind is the path that ensures each one was
     * actually found.
     */
    public FragmentVoiceChangeTextBinding(@NonNull RadiusCardView rootView,
            @NonNull EditText edtSummary, @NonNull RtlImageView imBack, @NonNull ImageView imgClose,
            @NonNull ShapeFrameLayout inputBody, @NonNull ShapeConstraintLayout title,
            @NonNull ShapeTextView tvConfirm, @NonNull TextView tvCount,
            @NonNull TextView tvMaxCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtSummary = edtSummary;
        this.imBack = imBack;
        this.imgClose = imgClose;
        this.inputBody = inputBody;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvMaxCount = tvMaxCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceChangeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached. The
        // false flag also keeps the other overload from calling addView on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceChangeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; addView below does the attaching,
        // and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_change_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceChangeTextBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it names the view that was not
        // found, and the message below reports that one.
        int id;
        missingId: {
            // Lookups run from edt_summary down to tv_title. If both tv_count and tv_title are
            // missing, for example, the break at tv_count fires first and only tv_count is
            // reported.
            id = R.id.edt_summary;
            EditText edtSummary = ViewBindings.findChildViewById(rootView, id);
            if (edtSummary == null) {
                break missingId;
            }

            id = R.id.im_back;
            RtlImageView imBack = ViewBindings.findChildViewById(rootView, id);
            if (imBack == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.input_body;
            ShapeFrameLayout inputBody = ViewBindings.findChildViewById(rootView, id);
            if (inputBody == null) {
                break missingId;
            }

            // As with every lookup here, only views below the root card are searched, never the
            // root itself.
            id = R.id.title;
            ShapeConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_max_count;
            TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to RadiusCardView comes after all nine lookups, so a root of another type
            // passes the ID checks and then fails here with ClassCastException.
            return new FragmentVoiceChangeTextBinding((RadiusCardView) rootView, edtSummary, imBack,
                    imgClose, inputBody, title, tvConfirm, tvCount, tvMaxCount, tvTitle);
        }
        // getResourceName turns the failed ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

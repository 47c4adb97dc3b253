/*
 * Gives typed access to the views of a layout whose root is a RadiusCardView: an EditText, an
 * ImageView, shape-styled containers and text views, and plain TextViews. inflate creates the tree
 * and hands it to bind. bind finds nine required children by id in a fixed order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException that names the
 * missing resource.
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
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class FragmentMsgChatAddPhrasesBinding implements ViewBinding {
    /**
     * Typed as RadiusCardView, so getRoot can return that type instead of a plain View and callers
     * need no cast.
     */
    @NonNull
    public final RadiusCardView rootView;

    @NonNull
    public final EditText edtSummary;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ShapeFrameLayout inputBody;

    @NonNull
    public final ShapeConstraintLayout title;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final ShapeTextView tvConfirmVoice;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMaxCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are filled exactly as passed; null checking happens only in bind.
     */
    public FragmentMsgChatAddPhrasesBinding(@NonNull RadiusCardView rootView,
            @NonNull EditText edtSummary, @NonNull ImageView imgClose,
            @NonNull ShapeFrameLayout inputBody, @NonNull ShapeConstraintLayout title,
            @NonNull ShapeTextView tvConfirm, @NonNull ShapeTextView tvConfirmVoice,
            @NonNull TextView tvCount, @NonNull TextView tvMaxCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtSummary = edtSummary;
        this.imgClose = imgClose;
        this.inputBody = inputBody;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.tvConfirmVoice = tvConfirmVoice;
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
    public static FragmentMsgChatAddPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params, since no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgChatAddPhrasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, never to attach. The addView below does the
        // attaching and calls it on parent, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_msg_chat_add_phrases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgChatAddPhrasesBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id already naming the view that was absent. Because
        // ids are checked in this order, if both edt_summary and tv_title were missing,
        // edt_summary is the one reported.
        missingId: {
            id = R.id.edt_summary;
            EditText edtSummary = ViewBindings.findChildViewById(rootView, id);
            if (edtSummary == null) {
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

            // The view with id title is a ShapeConstraintLayout, separate from the tv_title
            // TextView looked up last.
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

            id = R.id.tv_confirm_voice;
            ShapeTextView tvConfirmVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmVoice == null) {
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

            // Runs only after all nine lookups passed; the cast to RadiusCardView fails with
            // ClassCastException if the layout's root is of another type.
            return new FragmentMsgChatAddPhrasesBinding((RadiusCardView) rootView, edtSummary,
                    imgClose, inputBody, title, tvConfirm, tvConfirmVoice, tvCount, tvMaxCount,
                    tvTitle);
        }
        // Converts the stored id into its resource name so the exception message points at the
        // layout view to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

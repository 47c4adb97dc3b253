/*
 * Holds typed references to the views of the dialog_profile_quick_chat layout: an avatar, a name,
 * a text input with send and close icons, and four phrase views. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or they call bind directly on a
 * view already inflated from that layout. bind resolves every child by id in a fixed order, then
 * either builds the binding or throws for the first id it cannot find. All fields are final and
 * are set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogProfileQuickChatBinding implements ViewBinding {

    /**
     * The layout's top-level view, returned by getRoot; bind fills it by casting the view it
     * receives to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clContainer;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ShapeLinearLayout llInputBg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvPhrase1;

    @NonNull
    public final ShapeTextView tvPhrase2;

    @NonNull
    public final ShapeTextView tvPhrase3;

    @NonNull
    public final ShapeTextView tvPhrase4;

    /**
     * Stores the given views with no lookups or checks; bind is the path that confirms each one
     * exists before calling this.
     */
    public DialogProfileQuickChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clContainer, @NonNull EditText etInput,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivSend,
            @NonNull ShapeLinearLayout llInputBg, @NonNull TextView tvName,
            @NonNull ShapeTextView tvPhrase1, @NonNull ShapeTextView tvPhrase2,
            @NonNull ShapeTextView tvPhrase3, @NonNull ShapeTextView tvPhrase4) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.etInput = etInput;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivSend = ivSend;
        this.llInputBg = llInputBg;
        this.tvName = tvName;
        this.tvPhrase1 = tvPhrase1;
        this.tvPhrase2 = tvPhrase2;
        this.tvPhrase3 = tvPhrase3;
        this.tvPhrase4 = tvPhrase4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileQuickChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached anywhere nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfileQuickChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, and attaching is done by hand below, so parent
        // only supplies the root's layout params here; when attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_profile_quick_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileQuickChatBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the lookup that failed.
        int id;
        // Each step sets id before searching, so the order of the steps decides which view is
        // reported when several are absent: if both et_input and tv_name were missing, only
        // et_input would be named.
        missingId: {
            id = R.id.cl_container;
            ShapeConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.ll_input_bg;
            ShapeLinearLayout llInputBg = ViewBindings.findChildViewById(rootView, id);
            if (llInputBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phrase_1;
            ShapeTextView tvPhrase1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrase1 == null) {
                break missingId;
            }

            id = R.id.tv_phrase_2;
            ShapeTextView tvPhrase2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrase2 == null) {
                break missingId;
            }

            id = R.id.tv_phrase_3;
            ShapeTextView tvPhrase3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrase3 == null) {
                break missingId;
            }

            id = R.id.tv_phrase_4;
            ShapeTextView tvPhrase4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrase4 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; the cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new DialogProfileQuickChatBinding((ConstraintLayout) rootView, clContainer,
                    etInput, ivAvatar, ivClose, ivSend, llInputBg, tvName, tvPhrase1, tvPhrase2,
                    tvPhrase3, tvPhrase4);
        }
        // getResourceName returns the full package:type/entry name, so a missing et_input gives a
        // message ending in the package name followed by :id/et_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

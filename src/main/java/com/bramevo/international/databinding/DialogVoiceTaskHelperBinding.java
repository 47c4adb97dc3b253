/*
 * Binds R.layout.dialog_voice_task_helper, a RadiusCardView root with one required child: inflate
 * builds the tree, and bind checks for the back image before it constructs the binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogVoiceTaskHelperBinding implements ViewBinding {
    public final RadiusCardView root;
    @NonNull
    public final RtlImageView ivBack;

    public DialogVoiceTaskHelperBinding(RadiusCardView root,
                                        @NonNull RtlImageView ivBack) {
        this.root = root;
        this.ivBack = ivBack;
    }

    @Override
    public RadiusCardView getRoot() {
        return root;
    }

    @NonNull
    public static DialogVoiceTaskHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceTaskHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added below only when attachToParent is true, which then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice_task_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceTaskHelperBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_back;
        // Found among the root's descendants; a null result skips the constructor and reaches the
        // throw with id still set to R.id.iv_back.
        RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            // The root is cast only once the child is found, so a root of another type shows up
            // here as a ClassCastException.
            return new DialogVoiceTaskHelperBinding((RadiusCardView) rootView,
                    ivBack
            );
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

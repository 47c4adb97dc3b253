/*
 * Wraps the root of R.layout.dialog_voice_task_history_header, a FrameLayout with no child
 * lookups, so bind only casts the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class DialogVoiceTaskHistoryHeaderBinding implements ViewBinding {
    public final FrameLayout root;

    public DialogVoiceTaskHistoryHeaderBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogVoiceTaskHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceTaskHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by a manual addView keeps the parent's layout params;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice_task_history_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceTaskHistoryHeaderBinding bind(@NonNull View rootView) {
        // An explicit null check, since there are no child lookups that would otherwise fail; a
        // null argument throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with a ClassCastException.
        return new DialogVoiceTaskHistoryHeaderBinding((FrameLayout) rootView);
    }
}

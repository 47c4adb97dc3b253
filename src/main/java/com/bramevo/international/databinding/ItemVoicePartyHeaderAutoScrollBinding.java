/*
 * Wraps a layout whose root is a single TextView and hands it back through both the rootView field
 * and getRoot(). The inflate overloads and bind find no child views; bind only casts the view it
 * is given.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ItemVoicePartyHeaderAutoScrollBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public static ItemVoicePartyHeaderAutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the TextView is inflated without parent layout params and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoicePartyHeaderAutoScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the view the parent's layout params but
        // does not add it, so the code returns the TextView itself. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_voice_party_header_auto_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoicePartyHeaderAutoScrollBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        return new ItemVoicePartyHeaderAutoScrollBinding((TextView) rootView);
    }

    public ItemVoicePartyHeaderAutoScrollBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}

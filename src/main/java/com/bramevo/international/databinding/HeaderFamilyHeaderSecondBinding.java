/*
 * Wraps the header_family_header_second layout, whose root is a LinearLayout and whose children
 * are never looked up. Both inflate overloads end in bind, which only casts the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class HeaderFamilyHeaderSecondBinding implements ViewBinding {
    public final LinearLayout rootView;

    public HeaderFamilyHeaderSecondBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static HeaderFamilyHeaderSecondBinding bind(@NonNull View view) {
        // No child ids are checked. A null view throws NullPointerException with the message
        // rootView, and a root that is not a LinearLayout throws ClassCastException at the cast.
        if (view != null) {
            return new HeaderFamilyHeaderSecondBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static HeaderFamilyHeaderSecondBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderFamilyHeaderSecondBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.header_family_header_second, viewGroup, false);
        // z true needs a non-null viewGroup, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

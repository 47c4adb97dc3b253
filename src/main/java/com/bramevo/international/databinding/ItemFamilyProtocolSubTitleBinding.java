/*
 * Wraps the item_family_protocol_sub_title layout, which is a single TextView stored as both root
 * and tvTitle. The inflate overloads create that view and hand it to bind. bind performs no ID
 * lookups and simply casts the view.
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

public final class ItemFamilyProtocolSubTitleBinding implements ViewBinding {
    public final TextView root;
    @NonNull
    public final TextView tvTitle;

    public ItemFamilyProtocolSubTitleBinding(TextView root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    /**
     * A null view produces a NullPointerException with the message "rootView", and a view that is
     * not a TextView fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemFamilyProtocolSubTitleBinding bind(@NonNull View view) {
        if (view != null) {
            // The root view itself is the title
            TextView tvTitle = (TextView) view;
            return new ItemFamilyProtocolSubTitleBinding(tvTitle, tvTitle);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemFamilyProtocolSubTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies only layout params during inflation. The view is added to it only when
     * attachToParent is true, so true with a null viewGroup fails at addView.
     */
    @NonNull
    public static ItemFamilyProtocolSubTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_protocol_sub_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the TextView that also backs tvTitle.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return root;
    }
}

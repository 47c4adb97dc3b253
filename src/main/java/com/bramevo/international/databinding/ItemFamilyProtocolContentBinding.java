/*
 * Wraps the item_family_protocol_content layout, whose single view is a TextView that serves as
 * both root and tvTitle. inflate builds that view and bind casts it without any child lookups.
 * bind can therefore fail only on a null view or on a root that is not a TextView.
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

public final class ItemFamilyProtocolContentBinding implements ViewBinding {
    public final TextView root;
    @NonNull
    public final TextView tvTitle;

    public ItemFamilyProtocolContentBinding(TextView root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    /**
     * Throws NullPointerException with the message "rootView" when view is null. Otherwise the
     * cast throws ClassCastException if the view is not a TextView.
     */
    @NonNull
    public static ItemFamilyProtocolContentBinding bind(@NonNull View view) {
        if (view != null) {
            // The root view itself is the title
            TextView tvTitle = (TextView) view;
            return new ItemFamilyProtocolContentBinding(tvTitle, tvTitle);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemFamilyProtocolContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches only when attachToParent is true, which then needs a non-null viewGroup; bind runs
     * after the view is added.
     */
    @NonNull
    public static ItemFamilyProtocolContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_protocol_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same TextView as tvTitle.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return root;
    }
}

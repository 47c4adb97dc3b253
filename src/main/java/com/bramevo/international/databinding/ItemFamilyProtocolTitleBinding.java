/*
 * Wraps the item_family_protocol_title layout, a lone TextView that bind stores as both root and
 * tvTitle. inflate creates the view and passes it straight to bind. Because there are no children,
 * bind does no ID lookups and has no missing-view error.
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

public final class ItemFamilyProtocolTitleBinding implements ViewBinding {
    public final TextView root;
    @NonNull
    public final TextView tvTitle;

    public ItemFamilyProtocolTitleBinding(TextView root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    /**
     * The null check yields a NullPointerException with the message "rootView". Any non-null view
     * that is not a TextView makes the cast throw ClassCastException instead.
     */
    @NonNull
    public static ItemFamilyProtocolTitleBinding bind(@NonNull View view) {
        if (view != null) {
            // The root view itself is the title
            TextView tvTitle = (TextView) view;
            return new ItemFamilyProtocolTitleBinding(tvTitle, tvTitle);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemFamilyProtocolTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the view to viewGroup only when attachToParent
     * is true; that case requires a non-null viewGroup.
     */
    @NonNull
    public static ItemFamilyProtocolTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_protocol_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the TextView shared with tvTitle.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return root;
    }
}

/*
 * Holds typed references to the image and text of the empty_profile_badge_card_list layout under
 * its LinearLayout root. Either inflate overload inflates that layout and hands the root to bind.
 * bind returns an instance only when both children are found, and otherwise throws naming the
 * missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class EmptyProfileBadgeCardListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivEmpty;
    public final LinearLayout root;
    @NonNull
    public final TextView tvEmpty;

    public EmptyProfileBadgeCardListBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.root = linearLayout;
        this.ivEmpty = imageView;
        this.tvEmpty = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EmptyProfileBadgeCardListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is false, viewGroup may be null. When z is true it must exist, since the inflated
     * view is added to it before binding.
     */
    @NonNull
    public static EmptyProfileBadgeCardListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.empty_profile_badge_card_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EmptyProfileBadgeCardListBinding bind(@NonNull View view) {
        // The iv_empty and tv_empty IDs are also used by other layouts, but each lookup is scoped
        // to this view's subtree, so views with the same ID elsewhere do not interfere.
        int i = R.id.iv_empty;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_empty;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new EmptyProfileBadgeCardListBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

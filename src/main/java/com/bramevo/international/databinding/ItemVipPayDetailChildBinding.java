/*
 * Gives typed access to the item_vip_pay_detail_child layout: a ConstraintLayout root with one
 * ImageView and two TextViews. inflate creates the view, and bind looks up the three children in
 * order, throwing on the first one that is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemVipPayDetailChildBinding implements ViewBinding {
    @NonNull
    public final ImageView imgTitle;
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    public ItemVipPayDetailChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTitle, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgTitle = imgTitle;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVipPayDetailChildBinding bind(@NonNull View view) {
        // Lookups run img_title, tv_description, tv_title; id is updated before each one so a
        // failure reports the right name.
        int id = R.id.img_title;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_description;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_title;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // textView is tv_description and textView2 is tv_title; both are TextViews, so
                    // swapping them would compile and silently exchange the two fields.
                    return new ItemVipPayDetailChildBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // Example: with img_title and tv_description present and tv_title absent, id is
        // R.id.tv_title and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVipPayDetailChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVipPayDetailChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_vip_pay_detail_child, viewGroup, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Gives typed access to the image and text children of the empty_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree and delegates to bind, which requires both children and
 * otherwise throws with the resource name of the missing one.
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

public final class EmptyDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivNoNetwork;
    /**
     * Returned by getRoot; bind sets it by casting the passed view itself.
     */
    public final LinearLayout root;
    @NonNull
    public final TextView tvTips;

    public EmptyDialogBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.root = linearLayout;
        this.ivNoNetwork = imageView;
        this.tvTips = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EmptyDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false. Inflating with attachToRoot false keeps the
     * layout root as the value handed to bind.
     */
    @NonNull
    public static EmptyDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.empty_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EmptyDialogBinding bind(@NonNull View view) {
        int i = R.id.iv_no_network;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_tips;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new EmptyDialogBinding((LinearLayout) view, imageView, textView);
            }
        }
        // Example: if iv_no_network is found but tv_tips is not, i already holds R.id.tv_tips, so
        // the message names tv_tips.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Gives typed access to the views of the fragment_video_pay_select layout. Either inflate overload
 * builds the layout and passes it to bind. bind looks up six required children by id in a fixed
 * order and builds the binding only when all of them are found; otherwise it throws an exception
 * that names the first missing id. The fields are final and set once in the constructor, so a
 * binding always refers to one inflated tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentVideoPaySelectBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; it is not rootView below, which
     * is a child LinearLayout with the id root_view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final FrameLayout llPriceLayout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeTextView tvByBeans;
    @NonNull
    public final ShapeTextView tvByGooglePay;
    @NonNull
    public final TextView tvCheckbox;

    /**
     * Stores each view as passed, with no checks; bind is the path that makes sure every argument
     * is non-null and taken from one layout.
     */
    public FragmentVideoPaySelectBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgClose, @NonNull FrameLayout llPriceLayout, @NonNull LinearLayout rootView, @NonNull ShapeTextView tvByBeans, @NonNull ShapeTextView tvByGooglePay, @NonNull TextView tvCheckbox) {
        this.root = root;
        this.imgClose = imgClose;
        this.llPriceLayout = llPriceLayout;
        this.rootView = rootView;
        this.tvByBeans = tvByBeans;
        this.tvByGooglePay = tvByGooglePay;
        this.tvCheckbox = tvCheckbox;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentVideoPaySelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVideoPaySelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with the attach flag false lets the inflater build layout params from
        // the parent without adding the view; attaching then happens explicitly below.
        View inflate = layoutInflater.inflate(R.layout.fragment_video_pay_select, viewGroup, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentVideoPaySelectBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so the exception names the view whose lookup
        // returned null; for example, with img_close found and ll_price_layout absent, the message
        // names ll_price_layout and the later ids are never searched.
        int id = R.id.img_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
        if (imageView != null) {
            id = R.id.ll_price_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ll_price_layout);
            if (frameLayout != null) {
                id = R.id.root_view;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.root_view);
                if (linearLayout != null) {
                    id = R.id.tv_by_beans;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_by_beans);
                    if (shapeTextView != null) {
                        id = R.id.tv_by_google_pay;
                        ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_by_google_pay);
                        if (shapeTextView2 != null) {
                            id = R.id.tv_checkbox;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_checkbox);
                            if (textView != null) {
                                return new FragmentVideoPaySelectBinding((ConstraintLayout) view, imageView, frameLayout, linearLayout, shapeTextView, shapeTextView2, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Binds the fragment_video_times_pay layout, whose root is a ScrollView, to typed fields for eight
 * required children, among them a price list and three text views. inflate builds the layout, adds
 * it to a parent only when asked, and passes it to bind. bind resolves the children one by one and
 * constructs the binding only after all eight lookups succeed. An absent child stops the search at
 * that point and raises an exception carrying its resource name, so the children after it are
 * never looked up.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class FragmentVideoTimesPayBinding implements ViewBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RtlImageView imgSelect;
    @NonNull
    public final FrameLayout llPriceLayout;
    /**
     * Root ScrollView that getRoot returns; rootView below is a separate LinearLayout child with
     * the id root_view, not the root.
     */
    @NonNull
    public final ScrollView root;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BluedRecyclerView rvPrice;
    @NonNull
    public final TextView tvBuyBeans;
    @NonNull
    public final TextView tvCheckbox;
    @NonNull
    public final TextView tvPay;

    /**
     * Assigns each view as given, without checking it; only bind ensures the values are non-null
     * and come from one inflated layout.
     */
    public FragmentVideoTimesPayBinding(@NonNull ScrollView root, @NonNull ImageView imgClose, @NonNull RtlImageView imgSelect, @NonNull FrameLayout llPriceLayout, @NonNull LinearLayout rootView, @NonNull BluedRecyclerView rvPrice, @NonNull TextView tvBuyBeans, @NonNull TextView tvCheckbox, @NonNull TextView tvPay) {
        this.root = root;
        this.imgClose = imgClose;
        this.imgSelect = imgSelect;
        this.llPriceLayout = llPriceLayout;
        this.rootView = rootView;
        this.rvPrice = rvPrice;
        this.tvBuyBeans = tvBuyBeans;
        this.tvCheckbox = tvCheckbox;
        this.tvPay = tvPay;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentVideoTimesPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout attributes have no parent to produce layout params
        // from, and the view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVideoTimesPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and then adding the view manually keeps the parent-derived
        // layout params while the caller's flag decides attachment; a true flag with a null parent
        // fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_video_times_pay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentVideoTimesPayBinding bind(@NonNull View view) {
        // Each lookup records its id first, so the exception names the first missing child in this
        // order: img_close, img_select, ll_price_layout, root_view, rv_price, tv_buy_beans,
        // tv_checkbox, tv_pay.
        int id = R.id.img_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
        if (imageView != null) {
            id = R.id.img_select;
            RtlImageView rtlImageView = (RtlImageView) ViewBindings.findChildViewById(view, R.id.img_select);
            if (rtlImageView != null) {
                id = R.id.ll_price_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ll_price_layout);
                if (frameLayout != null) {
                    id = R.id.root_view;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.root_view);
                    if (linearLayout != null) {
                        id = R.id.rv_price;
                        BluedRecyclerView bluedRecyclerView = (BluedRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_price);
                        if (bluedRecyclerView != null) {
                            id = R.id.tv_buy_beans;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_buy_beans);
                            if (textView != null) {
                                id = R.id.tv_checkbox;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_checkbox);
                                if (textView2 != null) {
                                    id = R.id.tv_pay;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pay);
                                    if (textView3 != null) {
                                        // The cast to ScrollView throws ClassCastException if bind
                                        // is handed a view of another type, even when all eight
                                        // children were found.
                                        return new FragmentVideoTimesPayBinding((ScrollView) view, imageView, rtlImageView, frameLayout, linearLayout, bluedRecyclerView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

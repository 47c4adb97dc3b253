/*
 * Holds typed references to the views of the fragment_live_wish_gift_tab_layout layout: a list, an
 * empty-state container, a tip text and a button under a LinearLayout root. inflate builds the
 * view tree and passes it to bind. bind finds each child by ID in a fixed order and returns a
 * filled binding, or throws an exception naming the first ID it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentLiveWishGiftTabLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout frRoot;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeTextView tvBtn;
    @NonNull
    public final AppCompatTextView tvTips;

    public FragmentLiveWishGiftTabLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView, @NonNull ShapeTextView shapeTextView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.frRoot = linearLayout2;
        this.llNoData = linearLayout3;
        this.recycleView = recyclerView;
        this.tvBtn = shapeTextView;
        this.tvTips = appCompatTextView;
    }

    @NonNull
    public static FragmentLiveWishGiftTabLayoutBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view message.
        LinearLayout linearLayout = (LinearLayout) view;
        // i holds the ID of the lookup in progress, so the throw below reports whichever check
        // failed; e.g. if ll_no_data and recycle_view resolve but tv_btn does not, the message
        // names tv_btn.
        int i = R.id.ll_no_data;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout2 != null) {
            i = R.id.recycle_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.tv_btn;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                if (shapeTextView != null) {
                    i = R.id.tv_tips;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView != null) {
                        return new FragmentLiveWishGiftTabLayoutBinding(linearLayout, linearLayout, linearLayout2, recyclerView, shapeTextView, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLiveWishGiftTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLiveWishGiftTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root without adding it, and the add happens explicitly below, so z may be true only when
        // viewGroup is non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_live_wish_gift_tab_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Maps the item_live_charge layout onto a binding with its FrameLayout root and six child views.
 * inflate creates the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and then constructs the binding. The root is not looked up by id; it is taken by casting
 * the view handed to bind. Any missing child makes bind throw instead of returning.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class ItemLiveChargeBinding implements ViewBinding {
    /**
     * The view given to bind, returned by getRoot.
     */
    public final FrameLayout rootView;

    @NonNull
    public final ShapeFrameLayout headerRootLeft;

    @NonNull
    public final ShapeLinearLayout moreRoot;

    @NonNull
    public final AppCompatTextView tvBeans;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final AppCompatTextView tvMoreMoney;

    @NonNull
    public final TextView tvRich;

    public ItemLiveChargeBinding(@NonNull FrameLayout rootView, @NonNull ShapeFrameLayout headerRootLeft,
            @NonNull ShapeLinearLayout moreRoot, @NonNull AppCompatTextView tvBeans, @NonNull TextView tvMoney,
            @NonNull AppCompatTextView tvMoreMoney, @NonNull TextView tvRich) {
        this.rootView = rootView;
        this.headerRootLeft = headerRootLeft;
        this.moreRoot = moreRoot;
        this.tvBeans = tvBeans;
        this.tvMoney = tvMoney;
        this.tvMoreMoney = tvMoreMoney;
        this.tvRich = tvRich;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from the root's layout_* attributes are not
        // created.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent-matched layout params
        // without adding it. addView runs only for a true flag, and throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.item_live_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveChargeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Before each search, id is overwritten with the id being searched. That lets the code
        // after the block name the first view that was missing. For example, if more_root is
        // missing, tv_money is never looked up.
        missingId: {
            id = R.id.header_root_left;
            // findChildViewById searches the descendants of rootView. The typed assignment throws
            // ClassCastException if the found view has a different class.
            ShapeFrameLayout headerRootLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerRootLeft == null) {
                break missingId;
            }

            id = R.id.more_root;
            ShapeLinearLayout moreRoot = ViewBindings.findChildViewById(rootView, id);
            if (moreRoot == null) {
                break missingId;
            }

            id = R.id.tv_beans;
            // tvBeans and tvMoreMoney are found as AppCompatTextView. A plain TextView under these
            // ids fails the assignment cast.
            AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_more_money;
            AppCompatTextView tvMoreMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreMoney == null) {
                break missingId;
            }

            id = R.id.tv_rich;
            TextView tvRich = ViewBindings.findChildViewById(rootView, id);
            if (tvRich == null) {
                break missingId;
            }

            // The root cast runs only after all six children are found. A root that is not a
            // FrameLayout throws ClassCastException.
            return new ItemLiveChargeBinding((FrameLayout) rootView, headerRootLeft, moreRoot, tvBeans, tvMoney,
                    tvMoreMoney, tvRich);
        }
        // Resolves the numeric id to its package:id/entry name for the message, for example
        // "<package>:id/tv_rich".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view tree of dialog_live_wish_rule_layout, whose root must be a FrameLayout, and keeps
 * four child views found by id beside it. inflate builds the tree and delegates to bind, which
 * resolves the children in order. bind either returns a complete binding or throws an exception
 * naming the first missing child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogLiveWishRuleLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frRoot;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ShapeLinearLayout llBgView;
    @NonNull
    public final ShapeLinearLayout llSetGift;
    /**
     * Returned by getRoot; when built through bind this is the same FrameLayout object as frRoot.
     */
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView tvBack;

    public DialogLiveWishRuleLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frRoot, @NonNull ImageView imBack, @NonNull ShapeLinearLayout llBgView, @NonNull ShapeLinearLayout llSetGift, @NonNull AppCompatTextView tvBack) {
        this.rootView = rootView;
        this.frRoot = frRoot;
        this.imBack = imBack;
        this.llBgView = llBgView;
        this.llSetGift = llSetGift;
        this.tvBack = tvBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params, so the root's XML layout_
     * attributes stay unapplied until the caller attaches the root.
     */
    @NonNull
    public static DialogLiveWishRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, because attaching would make inflate return the parent; it then
     * adds the root to parent itself. A true flag with a null parent throws a
     * NullPointerException.
     */
    @NonNull
    public static DialogLiveWishRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_wish_rule_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveWishRuleLayoutBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when every child is present.
        FrameLayout frRoot = (FrameLayout) rootView;
        // Reassigned before each lookup so that, on failure, it names the child that was not
        // found.
        int id = R.id.im_back;
        ImageView imBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imBack != null) {
            id = R.id.ll_bg_view;
            ShapeLinearLayout llBgView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBgView != null) {
                id = R.id.ll_set_gift;
                ShapeLinearLayout llSetGift = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llSetGift != null) {
                    id = R.id.tv_back;
                    AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvBack != null) {
                        return new DialogLiveWishRuleLayoutBinding((FrameLayout) rootView, frRoot, imBack, llBgView, llSetGift, tvBack);
                    }
                }
            }
        }
        // Example: if im_back is found but ll_bg_view is not, id still holds R.id.ll_bg_view, and
        // the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

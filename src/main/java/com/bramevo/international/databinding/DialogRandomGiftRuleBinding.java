/*
 * Binds the dialog_random_gift_rule layout: a back icon, a RecyclerView and a title text inside a
 * FrameLayout root. inflate hands the new root to bind, which finds the three children by id in
 * order and either builds the binding or throws, naming the first missing id. As in
 * DialogRandomGiftBinding, the root is exposed twice, as rootView and llRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogRandomGiftRuleBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imBack;

    /**
     * Not looked up by id; bind fills it from the cast root, so it is never the reason for a
     * missing-view error.
     */
    @NonNull
    public final FrameLayout llRoot;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogRandomGiftRuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imBack,
            @NonNull FrameLayout llRoot, @NonNull RecyclerView recycleView,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imBack = imBack;
        this.llRoot = llRoot;
        this.recycleView = recycleView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRandomGiftRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRandomGiftRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for the root's layout params during inflation; attaching it is done
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_random_gift_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRandomGiftRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.im_back;
            ImageView imBack = ViewBindings.findChildViewById(rootView, id);
            if (imBack == null) {
                break missingId;
            }

            // The root view itself is also exposed as llRoot.
            FrameLayout llRoot = (FrameLayout) rootView;

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast was already done for llRoot after im_back was found, so a non-FrameLayout
            // root fails there with ClassCastException, before recycle_view and tv_title are
            // checked.
            return new DialogRandomGiftRuleBinding((FrameLayout) rootView, imBack, llRoot,
                    recycleView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

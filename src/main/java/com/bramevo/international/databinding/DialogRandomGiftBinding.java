/*
 * Wraps the dialog_random_gift layout in typed fields: back and help icons, a PAGAnimImageView
 * with id im_combo, a RecyclerView, two AppCompatTextViews and a ShapeTextView with id tv_sent.
 * inflate creates the tree and delegates to bind. bind resolves each id in sequence, throws for
 * the first one absent, and otherwise passes everything to the constructor. The root FrameLayout
 * is stored twice, as rootView and as llRoot, so both fields refer to the same object.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;

public final class DialogRandomGiftBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imBack;

    @NonNull
    public final PAGAnimImageView imCombo;

    @NonNull
    public final ImageView imHelp;

    /**
     * Same object as rootView; bind never searches for it by id, so it cannot be the cause of a
     * missing-view error.
     */
    @NonNull
    public final FrameLayout llRoot;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final AppCompatTextView tvBeans;

    @NonNull
    public final ShapeTextView tvSent;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogRandomGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView imBack,
            @NonNull PAGAnimImageView imCombo, @NonNull ImageView imHelp,
            @NonNull FrameLayout llRoot, @NonNull RecyclerView recycleView,
            @NonNull AppCompatTextView tvBeans, @NonNull ShapeTextView tvSent,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imBack = imBack;
        this.imCombo = imCombo;
        this.imHelp = imHelp;
        this.llRoot = llRoot;
        this.recycleView = recycleView;
        this.tvBeans = tvBeans;
        this.tvSent = tvSent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same instance as the public llRoot field.
        return rootView;
    }

    @NonNull
    public static DialogRandomGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRandomGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; with attachToParent true it must also be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_random_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRandomGiftBinding bind(@NonNull View rootView) {
        int id;
        // A break carries the last id tried out of the block; with im_help missing, for instance,
        // id equals R.id.im_help when the message is built.
        missingId: {
            id = R.id.im_back;
            ImageView imBack = ViewBindings.findChildViewById(rootView, id);
            if (imBack == null) {
                break missingId;
            }

            id = R.id.im_combo;
            PAGAnimImageView imCombo = ViewBindings.findChildViewById(rootView, id);
            if (imCombo == null) {
                break missingId;
            }

            id = R.id.im_help;
            ImageView imHelp = ViewBindings.findChildViewById(rootView, id);
            if (imHelp == null) {
                break missingId;
            }

            // The root view itself is also exposed as llRoot.
            FrameLayout llRoot = (FrameLayout) rootView;

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_beans;
            AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_sent;
            ShapeTextView tvSent = ViewBindings.findChildViewById(rootView, id);
            if (tvSent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root was already cast to FrameLayout for llRoot right after im_help was found,
            // so a root of another type fails with ClassCastException there, before recycle_view
            // is looked up.
            return new DialogRandomGiftBinding((FrameLayout) rootView, imBack, imCombo, imHelp,
                    llRoot, recycleView, tvBeans, tvSent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

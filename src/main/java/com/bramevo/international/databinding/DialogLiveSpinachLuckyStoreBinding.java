/*
 * Holds typed references to the views of the dialog_live_spinach_lucky_store layout. The inflate
 * methods create the view tree and pass it to bind, and bind also works on a tree that already
 * exists. bind checks seven required children in a fixed order and returns a binding only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find. getRoot returns the root as a FrameLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveSpinachLuckyStoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout animLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeLinearLayout storeLayout;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final ShapeTextView tvSource;

    /**
     * Stores the eight views as given, with no null checks; a binding built this way skips the
     * lookup that bind performs.
     */
    public DialogLiveSpinachLuckyStoreBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout animLayout, @NonNull ImageView ivClose,
            @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView,
            @NonNull ShapeLinearLayout storeLayout, @NonNull TextView tvHint,
            @NonNull ShapeTextView tvSource) {
        this.rootView = rootView;
        this.animLayout = animLayout;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
        this.storeLayout = storeLayout;
        this.tvHint = tvHint;
        this.tvSource = tvSource;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveSpinachLuckyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveSpinachLuckyStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root, not the parent; the
        // parent is used only to create matching layout params.
        View root = inflater.inflate(R.layout.dialog_live_spinach_lucky_store, parent, false);
        if (attachToParent) {
            // This line requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveSpinachLuckyStoreBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error message.
        int id;
        // The children are checked in the order anim_layout, iv_close, iv_title, recycler_view,
        // store_layout, tv_hint, tv_source. The first null ends the search, so if both tv_hint and
        // tv_source are absent, only tv_hint is reported.
        missingId: {
            id = R.id.anim_layout;
            ConstraintLayout animLayout = ViewBindings.findChildViewById(rootView, id);
            if (animLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.store_layout;
            ShapeLinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeLayout == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            // The lookup result is cast to the declared type of the variable, so a view with this
            // id but of another class throws ClassCastException rather than being reported
            // missing.
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_source;
            ShapeTextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which fails if the layout's top element is some
            // other type.
            return new DialogLiveSpinachLuckyStoreBinding((FrameLayout) rootView, animLayout,
                    ivClose, ivTitle, recyclerView, storeLayout, tvHint, tvSource);
        }
        // Builds the message from the id held when the block was left, giving a resource name of
        // the form package:id/store_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

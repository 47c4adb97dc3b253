/*
 * Wraps one command-gift item, a ConstraintLayout holding delete, edit and icon images, a beans
 * TextView and a ShapeTextView command label. inflate creates the view from its layout and passes
 * it to bind, which resolves the five children by id in declaration order and then builds the
 * holder or throws naming the first one absent. Callers keep the binding next to the view and
 * reach the children through its final fields instead of searching again.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemCommandGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imDelete;

    @NonNull
    public final ImageView imEdit;

    @NonNull
    public final ImageView imIcon;

    @NonNull
    public final TextView tvBeans;

    @NonNull
    public final ShapeTextView tvCommand;

    /**
     * Stores the given views without checks; bind is what ensures that each argument after
     * rootView was found beneath it.
     */
    public ItemCommandGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imDelete,
            @NonNull ImageView imEdit, @NonNull ImageView imIcon, @NonNull TextView tvBeans,
            @NonNull ShapeTextView tvCommand) {
        this.rootView = rootView;
        this.imDelete = imDelete;
        this.imEdit = imEdit;
        this.imIcon = imIcon;
        this.tvBeans = tvBeans;
        this.tvCommand = tvCommand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommandGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-level layout_ attributes are dropped; the
        // three-argument overload with a parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommandGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater does not attach the view, so the explicit addView attaches it
        // only once; attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_command_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommandGiftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Order decides the message: an item missing both im_delete and tv_beans reports
            // im_delete, because the block is left at the first null.
            id = R.id.im_delete;
            ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
            if (imDelete == null) {
                break missingId;
            }

            id = R.id.im_edit;
            ImageView imEdit = ViewBindings.findChildViewById(rootView, id);
            if (imEdit == null) {
                break missingId;
            }

            id = R.id.im_icon;
            ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
            if (imIcon == null) {
                break missingId;
            }

            id = R.id.tv_beans;
            TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_command;
            ShapeTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
            if (tvCommand == null) {
                break missingId;
            }

            return new ItemCommandGiftBinding((ConstraintLayout) rootView, imDelete, imEdit, imIcon,
                    tvBeans, tvCommand);
        }
        // id still holds the value set just before the failing lookup, so the printed name is that
        // of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

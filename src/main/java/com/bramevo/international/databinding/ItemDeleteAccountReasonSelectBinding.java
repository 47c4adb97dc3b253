/*
 * Wraps one delete-account reason item, a LinearLayout with a selection image and a reason
 * TextView. inflate creates the item from its layout and passes it to bind, which finds the image
 * and then the text by id and builds the holder, or throws naming the first missing id. Each
 * binding belongs to one item view.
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

public final class ItemDeleteAccountReasonSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView tvReason;

    /**
     * Assigns the fields as given; bind is the path that ensures both views come from beneath
     * rootView.
     */
    public ItemDeleteAccountReasonSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgSelect, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeleteAccountReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeleteAccountReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies the layout params and attaching is done by addView below, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_delete_account_reason_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeleteAccountReasonSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Checked first, so an item lacking both children reports img_select.
            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
            return new ItemDeleteAccountReasonSelectBinding((LinearLayout) rootView, imgSelect,
                    tvReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

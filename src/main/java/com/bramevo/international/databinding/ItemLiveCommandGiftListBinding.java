/*
 * Binds the item_live_command_gift_list layout. The binding holds its ConstraintLayout root, which
 * is also stored as llCommandItem, plus three child views found by id. inflate builds the tree and
 * calls bind. bind casts the root, checks the children in order and constructs the binding, or
 * throws when one is missing.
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

import com.bramevo.international.R;

public final class ItemLiveCommandGiftListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imHeader;

    /**
     * Same object as rootView, taken from the root by a cast instead of an id search.
     */
    @NonNull
    public final ConstraintLayout llCommandItem;

    @NonNull
    public final TextView tvBeans;

    @NonNull
    public final TextView tvName;

    public ItemLiveCommandGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imHeader,
            @NonNull ConstraintLayout llCommandItem, @NonNull TextView tvBeans, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imHeader = imHeader;
        this.llCommandItem = llCommandItem;
        this.tvBeans = tvBeans;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveCommandGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveCommandGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below for a true flag, and a
        // null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_live_command_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveCommandGiftListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id holds the lookup in progress, so a break reports the first missing view among
        // im_header, tv_beans and tv_name.
        missingId: {
            id = R.id.im_header;
            ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
            if (imHeader == null) {
                break missingId;
            }

            // This cast runs after im_header is found. A non-ConstraintLayout root throws
            // ClassCastException here, not the missing-view error.
            ConstraintLayout llCommandItem = (ConstraintLayout) rootView;

            id = R.id.tv_beans;
            TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemLiveCommandGiftListBinding((ConstraintLayout) rootView, imHeader, llCommandItem, tvBeans,
                    tvName);
        }
        // Gives the package:id/entry name of the failing id, for example "<package>:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

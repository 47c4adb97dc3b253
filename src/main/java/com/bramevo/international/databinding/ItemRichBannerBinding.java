/*
 * Holds typed references to the ten named child views of the item_rich_banner layout, plus its
 * ConstraintLayout root, so callers reach them as fields instead of looking each one up again.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. Only when
 * all ten are present does bind build the instance through the constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id, so it never returns a partly
 * bound object. The fields are final and set once, so a binding always refers to the view tree it
 * was built from.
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

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

/**
 * Implementing ViewBinding lets generic code get the inflated root through getRoot without knowing
 * the concrete layout.
 */
public final class ItemRichBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgItemAbout;

    @NonNull
    public final RtlImageView imgItemBg;

    @NonNull
    public final ImageView imgItemLockedMark;

    @NonNull
    public final ImageView imgItemMark;

    @NonNull
    public final ImageView imgItemName;

    @NonNull
    public final RtlTextView tvItemDesc;

    @NonNull
    public final TextView tvItemStatusDate;

    @NonNull
    public final TextView tvItemTotalExp;

    @NonNull
    public final RtlTextView tvItemUpdateExp;

    @NonNull
    public final View viewProgressView;

    /**
     * Stores the views as given without checking them. bind is the path that ensures each argument
     * was found under the same rootView, so a caller building one directly must keep that pairing
     * itself.
     */
    public ItemRichBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItemAbout,
            @NonNull RtlImageView imgItemBg, @NonNull ImageView imgItemLockedMark,
            @NonNull ImageView imgItemMark, @NonNull ImageView imgItemName, @NonNull RtlTextView tvItemDesc,
            @NonNull TextView tvItemStatusDate, @NonNull TextView tvItemTotalExp,
            @NonNull RtlTextView tvItemUpdateExp, @NonNull View viewProgressView) {
        this.root = rootView;
        this.imgItemAbout = imgItemAbout;
        this.imgItemBg = imgItemBg;
        this.imgItemLockedMark = imgItemLockedMark;
        this.imgItemMark = imgItemMark;
        this.imgItemName = imgItemName;
        this.tvItemDesc = tvItemDesc;
        this.tvItemStatusDate = tvItemStatusDate;
        this.tvItemTotalExp = tvItemTotalExp;
        this.tvItemUpdateExp = tvItemUpdateExp;
        this.viewProgressView = viewProgressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRichBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent. Passing
        // attachToParent as false keeps this path from calling addView on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked to. The parent is
        // still passed so the root receives layout params suited to that parent's type. Attaching
        // is done separately below, so the returned root is the inflated layout rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_rich_banner, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRichBannerBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was not
        // found. For example, if img_item_bg is absent, id is still R.id.img_item_bg when control
        // reaches the throw.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error.
        // Completing all ten lookups returns from inside the block.
        missingId: {
            id = R.id.img_item_about;
            ImageView imgItemAbout = ViewBindings.findChildViewById(rootView, id);
            if (imgItemAbout == null) {
                break missingId;
            }

            id = R.id.img_item_bg;
            RtlImageView imgItemBg = ViewBindings.findChildViewById(rootView, id);
            if (imgItemBg == null) {
                break missingId;
            }

            id = R.id.img_item_locked_mark;
            ImageView imgItemLockedMark = ViewBindings.findChildViewById(rootView, id);
            if (imgItemLockedMark == null) {
                break missingId;
            }

            id = R.id.img_item_mark;
            ImageView imgItemMark = ViewBindings.findChildViewById(rootView, id);
            if (imgItemMark == null) {
                break missingId;
            }

            id = R.id.img_item_name;
            ImageView imgItemName = ViewBindings.findChildViewById(rootView, id);
            if (imgItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_desc;
            RtlTextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_status_date;
            TextView tvItemStatusDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatusDate == null) {
                break missingId;
            }

            id = R.id.tv_item_total_exp;
            TextView tvItemTotalExp = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTotalExp == null) {
                break missingId;
            }

            id = R.id.tv_item_update_exp;
            RtlTextView tvItemUpdateExp = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUpdateExp == null) {
                break missingId;
            }

            id = R.id.view_progress_view;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // would raise ClassCastException here.
            return new ItemRichBannerBinding((ConstraintLayout) rootView, imgItemAbout, imgItemBg,
                    imgItemLockedMark, imgItemMark, imgItemName, tvItemDesc, tvItemStatusDate,
                    tvItemTotalExp, tvItemUpdateExp, viewProgressView);
        }
        // Turns the numeric id into its resource name, so the exception message shows the layout
        // id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

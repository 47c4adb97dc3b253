/*
 * Wraps the country empty-state item: a LinearLayout root holding a title TextView and a nested
 * LinearLayout header. inflate builds the view from the layout and passes it to bind, which finds
 * the title and then the header by id. Success yields the holder; failure yields a
 * NullPointerException naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemCountryNoLivesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemCountryNoLivesTitle;

    /**
     * Found by id beneath the root, so it is a separate view from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llHeaderNoData;

    public ItemCountryNoLivesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemCountryNoLivesTitle, @NonNull LinearLayout llHeaderNoData) {
        this.rootView = rootView;
        this.itemCountryNoLivesTitle = itemCountryNoLivesTitle;
        this.llHeaderNoData = llHeaderNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryNoLivesBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so root-level layout_ attributes are ignored until
        // the caller supplies a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryNoLivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_no_lives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryNoLivesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The title is looked up first, so if both children are missing the message names
            // item_country_no_lives_title.
            id = R.id.item_country_no_lives_title;
            TextView itemCountryNoLivesTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemCountryNoLivesTitle == null) {
                break missingId;
            }

            id = R.id.ll_header_no_data;
            LinearLayout llHeaderNoData = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderNoData == null) {
                break missingId;
            }

            return new ItemCountryNoLivesBinding((LinearLayout) rootView, itemCountryNoLivesTitle,
                    llHeaderNoData);
        }
        // getResourceName turns the int id into package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

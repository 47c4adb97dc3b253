/*
 * Binds the item_rich_privilege_detail layout: the outer ConstraintLayout root plus six required
 * children. These include a nested ConstraintLayout named itemBody, a BluedRecyclerView and a
 * ShapeTextView. The inflate overloads produce the view tree and route it through bind, which
 * resolves each child by id in a set order. The constructor is called only after all six lookups
 * succeed, so every field of a returned binding is non-null. The first failure raises a
 * NullPointerException carrying that child's resource name.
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
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class ItemRichPrivilegeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgItemView;

    /**
     * A second ConstraintLayout inside the tree, separate from root. Both have the same type, so
     * only the field names tell them apart.
     */
    @NonNull
    public final ConstraintLayout itemBody;

    @NonNull
    public final BluedRecyclerView itemRecyclerView;

    @NonNull
    public final ShapeTextView tvFeature;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final TextView tvItemTitle;

    public ItemRichPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgItemView, @NonNull ConstraintLayout itemBody,
            @NonNull BluedRecyclerView itemRecyclerView, @NonNull ShapeTextView tvFeature,
            @NonNull TextView tvItemContent, @NonNull TextView tvItemTitle) {
        this.root = rootView;
        this.imgItemView = imgItemView;
        this.itemBody = itemBody;
        this.itemRecyclerView = itemRecyclerView;
        this.tvFeature = tvFeature;
        this.tvItemContent = tvItemContent;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRichPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root carries no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater. When a parent is given, it only shapes
        // the root's layout params until the addView call below.
        View root = inflater.inflate(R.layout.item_rich_privilege_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRichPrivilegeDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw below. A successful run returns from inside
        // the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.img_item_view;
            ImageView imgItemView = ViewBindings.findChildViewById(rootView, id);
            if (imgItemView == null) {
                break missingId;
            }

            id = R.id.item_body;
            ConstraintLayout itemBody = ViewBindings.findChildViewById(rootView, id);
            if (itemBody == null) {
                break missingId;
            }

            id = R.id.item_recycler_view;
            BluedRecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_feature;
            ShapeTextView tvFeature = ViewBindings.findChildViewById(rootView, id);
            if (tvFeature == null) {
                break missingId;
            }

            id = R.id.tv_item_content;
            TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The outer root is cast to ConstraintLayout here; itemBody, found above, is a
            // different view of the same type.
            return new ItemRichPrivilegeDetailBinding((ConstraintLayout) rootView, imgItemView,
                    itemBody, itemRecyclerView, tvFeature, tvItemContent, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

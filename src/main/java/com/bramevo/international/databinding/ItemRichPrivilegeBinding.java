/*
 * Binds the item_rich_privilege layout, whose ConstraintLayout root holds two ImageViews, a
 * TextView and a ShapeBackgroundView exposed as unlockCover. Callers get an instance from inflate,
 * which inflates the layout and delegates to bind, or they call bind directly on a view tree they
 * already have. bind checks the four children in a fixed order and returns only a fully populated
 * binding. Otherwise it throws a NullPointerException naming the first absent id.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;

public final class ItemRichPrivilegeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgItemBg;

    @NonNull
    public final ImageView imgItemView;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final ShapeBackgroundView unlockCover;

    /**
     * Assigns the fields without validation; bind is what ensures the four views come from
     * rootView's tree.
     */
    public ItemRichPrivilegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItemBg,
            @NonNull ImageView imgItemView, @NonNull TextView tvItemContent,
            @NonNull ShapeBackgroundView unlockCover) {
        this.root = rootView;
        this.imgItemBg = imgItemBg;
        this.imgItemView = imgItemView;
        this.tvItemContent = tvItemContent;
        this.unlockCover = unlockCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRichPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rich_privilege, parent, false);
        // Attaching through addView after inflation keeps the returned binding rooted at the
        // inflated layout. parent must not be null in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRichPrivilegeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_item_bg;
            ImageView imgItemBg = ViewBindings.findChildViewById(rootView, id);
            if (imgItemBg == null) {
                break missingId;
            }

            id = R.id.img_item_view;
            ImageView imgItemView = ViewBindings.findChildViewById(rootView, id);
            if (imgItemView == null) {
                break missingId;
            }

            id = R.id.tv_item_content;
            TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.unlock_cover;
            // The declared type of unlockCover fixes the type findChildViewById returns here. A
            // view of another class under this id would fail the assignment with
            // ClassCastException.
            ShapeBackgroundView unlockCover = ViewBindings.findChildViewById(rootView, id);
            if (unlockCover == null) {
                break missingId;
            }

            return new ItemRichPrivilegeBinding((ConstraintLayout) rootView, imgItemBg, imgItemView,
                    tvItemContent, unlockCover);
        }
        // Reached only through a break, so id holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_nearby_visit_header layout, a ConstraintLayout root with three included child
 * views whose ids are item_0, item_1 and item_2. bind does not expose those views directly but
 * wraps each in its own ItemNearbyVisitHeaderItemBinding. Callers reach each item's action button,
 * description and user count through item0, item1 and item2. inflate builds the tree and delegates
 * to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemNearbyVisitHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * item0 to item2 share one item binding type, so each has the same three view fields; they
     * differ only in which included view they wrap.
     */
    @NonNull
    public final ItemNearbyVisitHeaderItemBinding item0;

    @NonNull
    public final ItemNearbyVisitHeaderItemBinding item1;

    @NonNull
    public final ItemNearbyVisitHeaderItemBinding item2;

    public ItemNearbyVisitHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemNearbyVisitHeaderItemBinding item0,
            @NonNull ItemNearbyVisitHeaderItemBinding item1,
            @NonNull ItemNearbyVisitHeaderItemBinding item2) {
        this.rootView = rootView;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyVisitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyVisitHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below attaches when asked.
        View root = inflater.inflate(R.layout.item_nearby_visit_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyVisitHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_0;
            View item0 = ViewBindings.findChildViewById(rootView, id);
            if (item0 == null) {
                break missingId;
            }
            // The nested bind searches only under this item's view, so the matching tv_action,
            // tv_description and tv_user_count ids in the three items do not clash. If this item
            // lacks one of them, the nested bind throws its own exception naming that inner id,
            // and the message below is not reached.
            ItemNearbyVisitHeaderItemBinding binditem0 = ItemNearbyVisitHeaderItemBinding.bind(item0);

            id = R.id.item_1;
            View item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            ItemNearbyVisitHeaderItemBinding binditem1 = ItemNearbyVisitHeaderItemBinding.bind(item1);

            id = R.id.item_2;
            View item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            ItemNearbyVisitHeaderItemBinding binditem2 = ItemNearbyVisitHeaderItemBinding.bind(item2);

            return new ItemNearbyVisitHeaderBinding((ConstraintLayout) rootView, binditem0,
                    binditem1, binditem2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

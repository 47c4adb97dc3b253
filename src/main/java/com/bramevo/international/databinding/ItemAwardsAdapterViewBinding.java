/*
 * Holds typed references to the views of the item_awards_adapter_view layout: a ConstraintLayout
 * root plus 30 child views in six slots numbered 0 to 5, each slot having a ShapeConstraintLayout,
 * two ImageViews and two TextViews. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up every child by id in a fixed order and passes
 * them to the constructor, or throws on the first one it cannot find. bind can also be called on
 * its own with a root that was inflated elsewhere. The object keeps no other state: every field is
 * final and set once in the constructor.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

/**
 * Implements ViewBinding so that getRoot exposes the layout root. Instances come from bind, or
 * from a direct constructor call with views the caller has already found.
 */
public final class ItemAwardsAdapterViewBinding implements ViewBinding {
    /**
     * item0 to item5 are the six ShapeConstraintLayout views found under ids item_0 to item_5. The
     * number at the end of each field name matches the number of the ivAwards, ivBg, tvAwardsCount
     * and tvX fields for the same slot.
     */
    @NonNull
    public final ShapeConstraintLayout item0;
    @NonNull
    public final ShapeConstraintLayout item1;
    @NonNull
    public final ShapeConstraintLayout item2;
    @NonNull
    public final ShapeConstraintLayout item3;
    @NonNull
    public final ShapeConstraintLayout item4;
    @NonNull
    public final ShapeConstraintLayout item5;
    /**
     * ImageViews found under iv_awards_0 to iv_awards_5, one per numbered slot.
     */
    @NonNull
    public final ImageView ivAwards0;
    @NonNull
    public final ImageView ivAwards1;
    @NonNull
    public final ImageView ivAwards2;
    @NonNull
    public final ImageView ivAwards3;
    @NonNull
    public final ImageView ivAwards4;
    @NonNull
    public final ImageView ivAwards5;
    /**
     * ImageViews found under iv_bg_0 to iv_bg_5, one per numbered slot.
     */
    @NonNull
    public final ImageView ivBg0;
    @NonNull
    public final ImageView ivBg1;
    @NonNull
    public final ImageView ivBg2;
    @NonNull
    public final ImageView ivBg3;
    @NonNull
    public final ImageView ivBg4;
    @NonNull
    public final ImageView ivBg5;
    /**
     * TextViews found under tv_awards_count_0 to tv_awards_count_5, one per numbered slot.
     */
    @NonNull
    public final TextView tvAwardsCount0;
    @NonNull
    public final TextView tvAwardsCount1;
    @NonNull
    public final TextView tvAwardsCount2;
    @NonNull
    public final TextView tvAwardsCount3;
    @NonNull
    public final TextView tvAwardsCount4;
    @NonNull
    public final TextView tvAwardsCount5;
    /**
     * TextViews found under tv_x_0 to tv_x_5, one per numbered slot.
     */
    @NonNull
    public final TextView tvX0;
    @NonNull
    public final TextView tvX1;
    @NonNull
    public final TextView tvX2;
    @NonNull
    public final TextView tvX3;
    @NonNull
    public final TextView tvX4;
    @NonNull
    public final TextView tvX5;
    /**
     * The same View object that bind received, cast to ConstraintLayout. getRoot returns it, so a
     * caller that attaches the root itself must use this reference.
     */
    public final ConstraintLayout rootView;

    public ItemAwardsAdapterViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout item0, @NonNull ShapeConstraintLayout item1,
            @NonNull ShapeConstraintLayout item2, @NonNull ShapeConstraintLayout item3,
            @NonNull ShapeConstraintLayout item4, @NonNull ShapeConstraintLayout item5,
            @NonNull ImageView ivAwards0, @NonNull ImageView ivAwards1,
            @NonNull ImageView ivAwards2, @NonNull ImageView ivAwards3,
            @NonNull ImageView ivAwards4, @NonNull ImageView ivAwards5, @NonNull ImageView ivBg0,
            @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3,
            @NonNull ImageView ivBg4, @NonNull ImageView ivBg5,
            @NonNull TextView tvAwardsCount0, @NonNull TextView tvAwardsCount1,
            @NonNull TextView tvAwardsCount2, @NonNull TextView tvAwardsCount3,
            @NonNull TextView tvAwardsCount4, @NonNull TextView tvAwardsCount5,
            @NonNull TextView tvX0, @NonNull TextView tvX1, @NonNull TextView tvX2,
            @NonNull TextView tvX3, @NonNull TextView tvX4, @NonNull TextView tvX5) {
        this.rootView = rootView;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.ivAwards0 = ivAwards0;
        this.ivAwards1 = ivAwards1;
        this.ivAwards2 = ivAwards2;
        this.ivAwards3 = ivAwards3;
        this.ivAwards4 = ivAwards4;
        this.ivAwards5 = ivAwards5;
        this.ivBg0 = ivBg0;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivBg3 = ivBg3;
        this.ivBg4 = ivBg4;
        this.ivBg5 = ivBg5;
        this.tvAwardsCount0 = tvAwardsCount0;
        this.tvAwardsCount1 = tvAwardsCount1;
        this.tvAwardsCount2 = tvAwardsCount2;
        this.tvAwardsCount3 = tvAwardsCount3;
        this.tvAwardsCount4 = tvAwardsCount4;
        this.tvAwardsCount5 = tvAwardsCount5;
        this.tvX0 = tvX0;
        this.tvX1 = tvX1;
        this.tvX2 = tvX2;
        this.tvX3 = tvX3;
        this.tvX4 = tvX4;
        this.tvX5 = tvX5;
    }

    /**
     * Returns the root as ConstraintLayout, which narrows the View return type of the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling inflate(inflater, null, false). With no parent, the root gets no layout
     * params derived from a parent, and nothing is attached.
     */
    @NonNull
    public static ItemAwardsAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAwardsAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent. Passing parent still lets the inflater build the root's layout
        // params from it, so sizes declared on the root take effect once the root is added.
        View root = inflater.inflate(R.layout.item_awards_adapter_view, parent, false);
        // Attaching is a separate step after inflation, so bind always receives the layout root.
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds all 30 children below rootView and returns a binding only if every one is present. No
     * partial binding is ever returned.
     */
    @NonNull
    public static ItemAwardsAdapterViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still holds the id that failed,
        // and the message after the block names that id.
        int id;
        // Any break out of this labeled block skips the constructor call and falls through to the
        // throw below. The only other way out is the return at the end of the block.
        missingId: {
            id = R.id.item_0;
            // findChildViewById searches the views below rootView for this id. Its generic result
            // is cast to the declared type on assignment, so a view with the right id but a
            // different class fails with ClassCastException rather than reaching the null check.
            ShapeConstraintLayout item0 = ViewBindings.findChildViewById(rootView, id);
            if (item0 == null) {
                break missingId;
            }

            id = R.id.item_1;
            ShapeConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item_2;
            ShapeConstraintLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item_3;
            ShapeConstraintLayout item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item_4;
            ShapeConstraintLayout item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item_5;
            ShapeConstraintLayout item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }

            // The lookups run slot group by slot group: all items first, then all award images,
            // backgrounds, counts and tvX views. When several ids are absent, the one reported is
            // the first in this sequence.
            id = R.id.iv_awards_0;
            ImageView ivAwards0 = ViewBindings.findChildViewById(rootView, id);
            if (ivAwards0 == null) {
                break missingId;
            }

            id = R.id.iv_awards_1;
            ImageView ivAwards1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAwards1 == null) {
                break missingId;
            }

            id = R.id.iv_awards_2;
            ImageView ivAwards2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAwards2 == null) {
                break missingId;
            }

            id = R.id.iv_awards_3;
            ImageView ivAwards3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAwards3 == null) {
                break missingId;
            }

            id = R.id.iv_awards_4;
            ImageView ivAwards4 = ViewBindings.findChildViewById(rootView, id);
            if (ivAwards4 == null) {
                break missingId;
            }

            id = R.id.iv_awards_5;
            ImageView ivAwards5 = ViewBindings.findChildViewById(rootView, id);
            if (ivAwards5 == null) {
                break missingId;
            }

            id = R.id.iv_bg_0;
            ImageView ivBg0 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg0 == null) {
                break missingId;
            }

            id = R.id.iv_bg_1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.iv_bg_2;
            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_bg_3;
            ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.iv_bg_4;
            ImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg4 == null) {
                break missingId;
            }

            id = R.id.iv_bg_5;
            ImageView ivBg5 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg5 == null) {
                break missingId;
            }

            id = R.id.tv_awards_count_0;
            TextView tvAwardsCount0 = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardsCount0 == null) {
                break missingId;
            }

            id = R.id.tv_awards_count_1;
            TextView tvAwardsCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardsCount1 == null) {
                break missingId;
            }

            id = R.id.tv_awards_count_2;
            TextView tvAwardsCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardsCount2 == null) {
                break missingId;
            }

            id = R.id.tv_awards_count_3;
            TextView tvAwardsCount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardsCount3 == null) {
                break missingId;
            }

            id = R.id.tv_awards_count_4;
            TextView tvAwardsCount4 = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardsCount4 == null) {
                break missingId;
            }

            id = R.id.tv_awards_count_5;
            TextView tvAwardsCount5 = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardsCount5 == null) {
                break missingId;
            }

            id = R.id.tv_x_0;
            TextView tvX0 = ViewBindings.findChildViewById(rootView, id);
            if (tvX0 == null) {
                break missingId;
            }

            id = R.id.tv_x_1;
            TextView tvX1 = ViewBindings.findChildViewById(rootView, id);
            if (tvX1 == null) {
                break missingId;
            }

            id = R.id.tv_x_2;
            TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
            if (tvX2 == null) {
                break missingId;
            }

            id = R.id.tv_x_3;
            TextView tvX3 = ViewBindings.findChildViewById(rootView, id);
            if (tvX3 == null) {
                break missingId;
            }

            id = R.id.tv_x_4;
            TextView tvX4 = ViewBindings.findChildViewById(rootView, id);
            if (tvX4 == null) {
                break missingId;
            }

            id = R.id.tv_x_5;
            TextView tvX5 = ViewBindings.findChildViewById(rootView, id);
            if (tvX5 == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast
            // after all 30 lookups have succeeded.
            return new ItemAwardsAdapterViewBinding((ConstraintLayout) rootView, item0, item1,
                    item2, item3, item4, item5, ivAwards0, ivAwards1, ivAwards2, ivAwards3,
                    ivAwards4, ivAwards5, ivBg0, ivBg1, ivBg2, ivBg3, ivBg4, ivBg5, tvAwardsCount0,
                    tvAwardsCount1, tvAwardsCount2, tvAwardsCount3, tvAwardsCount4, tvAwardsCount5,
                    tvX0, tvX1, tvX2, tvX3, tvX4, tvX5);
        }
        // Example: item_0 to item_3 are found and item_4 returns null, so id still holds
        // R.id.item_4 and the message names that resource; item_5 and every later id are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException; a caller catching by type must use that class.
        // getResourceName itself throws Resources.NotFoundException if the id is not known to
        // rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

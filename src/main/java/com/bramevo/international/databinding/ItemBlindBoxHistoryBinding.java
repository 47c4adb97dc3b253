/*
 * Holds typed references to the views of the item_blind_box_history layout: a ConstraintLayout
 * root with a ShapeFrameLayout, three ImageViews and three TextViews. Both inflate overloads load
 * the layout and pass its root to bind, which looks up each of the seven children by id before
 * calling the constructor. A missing child stops bind with an exception that names the missing id.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * Every field is final and assigned once by the constructor, so one instance stays tied to one
 * inflated view tree.
 */
public final class ItemBlindBoxHistoryBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout dateLayout;
    @NonNull
    public final ImageView ivDate;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivPack;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGitName;
    @NonNull
    public final TextView tvPackName;
    /**
     * The root View given to bind, cast to ConstraintLayout, and the value that getRoot returns.
     */
    public final ConstraintLayout rootView;

    /**
     * Stores the views exactly as given and performs no lookups. bind passes them in field order,
     * and the argument order must stay matched to the parameters.
     */
    public ItemBlindBoxHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeFrameLayout dateLayout, @NonNull ImageView ivDate,
            @NonNull ImageView ivGift, @NonNull ImageView ivPack, @NonNull TextView tvDate,
            @NonNull TextView tvGitName, @NonNull TextView tvPackName) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.ivDate = ivDate;
        this.ivGift = ivGift;
        this.ivPack = ivPack;
        this.tvDate = tvDate;
        this.tvGitName = tvGitName;
        this.tvPackName = tvPackName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindBoxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always turned off in the inflater call, so root is the layout's own root;
        // parent only supplies the layout params for that root.
        View root = inflater.inflate(R.layout.item_blind_box_history, parent, false);
        // Adds the root to parent only after inflation. A true flag with a null parent fails at
        // this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindBoxHistoryBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the message below names the first view that was
        // not found.
        int id;
        missingId: {
            id = R.id.date_layout;
            // Searches below rootView only, so ids such as iv_gift that other layouts also declare
            // resolve within this tree.
            ShapeFrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.iv_date;
            ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_pack;
            ImageView ivPack = ViewBindings.findChildViewById(rootView, id);
            if (ivPack == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_git_name;
            TextView tvGitName = ViewBindings.findChildViewById(rootView, id);
            if (tvGitName == null) {
                break missingId;
            }

            id = R.id.tv_pack_name;
            TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackName == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout, or this cast throws after all seven lookups
            // have passed.
            return new ItemBlindBoxHistoryBinding((ConstraintLayout) rootView, dateLayout, ivDate,
                    ivGift, ivPack, tvDate, tvGitName, tvPackName);
        }
        // Example: if date_layout and iv_date are found but iv_gift is not, id equals R.id.iv_gift
        // here and the remaining four ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the item_family_crew layout, whose root is an EasySwipeMenuLayout, to final
 * fields. The inflate overloads build the tree and call bind, which resolves ten child ids in
 * order and takes one further field, swipeMenu, straight from the root without a lookup. The
 * binding is built only when every child is found; otherwise the first missing id is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemFamilyCrewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivManager;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final LinearLayout right;

    @NonNull
    public final EasySwipeMenuLayout swipeMenu;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvRank;

    /**
     * Same object as swipeMenu: bind passes rootView for both, cast to EasySwipeMenuLayout.
     */
    public final EasySwipeMenuLayout root;

    /**
     * Stores the references unchecked; instances made by bind carry non-null views in every field.
     */
    public ItemFamilyCrewBinding(EasySwipeMenuLayout root, ConstraintLayout content,
            ImageView ivAvatar, ImageView ivManager, ImageView ivRank, LinearLayout right,
            EasySwipeMenuLayout swipeMenu, TextView tvCoins, TextView tvLevel, TextView tvName,
            TextView tvPower, TextView tvRank) {
        this.root = root;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.ivManager = ivManager;
        this.ivRank = ivRank;
        this.right = right;
        this.swipeMenu = swipeMenu;
        this.tvCoins = tvCoins;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPower = tvPower;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attachment; the caller places the returned EasySwipeMenuLayout itself.
     */
    @NonNull
    public static ItemFamilyCrewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyCrewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the return value stays the swipe layout rather than the
        // parent; a given parent still supplies layout params, and addView attaches when asked,
        // which needs parent non-null.
        View root = inflater.inflate(R.layout.item_family_crew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyCrewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Leaving this block by break skips the constructor; the code after it turns the id last
        // assigned into the reported resource name.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.iv_manager;
            ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
            if (ivManager == null) {
                break missingId;
            }
            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }
            id = R.id.right;
            LinearLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }
            // findChildViewById skips rootView itself, so the root cannot be matched by that
            // search; swipeMenu is instead taken as rootView, with no null check and no change to
            // id. A root of another class throws ClassCastException here, before the remaining
            // lookups run.
            EasySwipeMenuLayout swipeMenu = (EasySwipeMenuLayout) rootView;

            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }
            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_power;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }
            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            // The root cast repeats the one already made for swipeMenu, so it cannot fail at this
            // point.
            return new ItemFamilyCrewBinding((EasySwipeMenuLayout) rootView, content, ivAvatar,
                    ivManager, ivRank, right, swipeMenu, tvCoins, tvLevel, tvName, tvPower, tvRank);
        }
        // Example: if content, iv_avatar, iv_manager and iv_rank are found but right is not, id
        // equals R.id.right, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

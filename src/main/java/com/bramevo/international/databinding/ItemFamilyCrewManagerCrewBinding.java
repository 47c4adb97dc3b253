/*
 * Holds typed references to the views of the item_family_crew_manager_crew layout, so callers can
 * reach them without repeated ID lookups. Either inflate overload inflates the layout and hands
 * the new view to bind. bind resolves each required child by ID in a fixed order and then builds
 * the holder through the constructor. The inflated root is stored as both root and swipeMenu, so
 * getRoot and swipeMenu return the same EasySwipeMenuLayout. A missing child stops bind with a
 * NullPointerException naming that ID.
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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemFamilyCrewManagerCrewBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; bind passes this same object as swipeMenu.
     */
    public final EasySwipeMenuLayout root;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final LinearLayout right;
    /**
     * Same instance as root, taken from the inflated view itself rather than from a child lookup.
     */
    @NonNull
    public final EasySwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvCrew;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPower;
    @NonNull
    public final TextView tvRank;

    /**
     * Stores each argument unchanged, with no null checks of its own; bind calls it only after
     * every lookup returned non-null.
     */
    public ItemFamilyCrewManagerCrewBinding(EasySwipeMenuLayout root, LinearLayout content, ImageView ivAvatar, ImageView ivRank, LinearLayout right, EasySwipeMenuLayout swipeMenu, TextView tvCoins, TextView tvCrew, TextView tvLevel, TextView tvName, TextView tvPower, TextView tvRank) {
        this.root = root;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.right = right;
        this.swipeMenu = swipeMenu;
        this.tvCoins = tvCoins;
        this.tvCrew = tvCrew;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPower = tvPower;
        this.tvRank = tvRank;
    }

    /**
     * Looks up the children in the order the nested checks run, setting i to the ID being sought
     * just before each lookup, so after a null result i still names that ID. For example, if
     * content and ivAvatar are found but iv_rank is absent, i holds R.id.iv_rank, the later
     * lookups never run, and the message names iv_rank. Each cast assumes the view under that ID
     * has the declared class; otherwise a ClassCastException is thrown.
     */
    @NonNull
    public static ItemFamilyCrewManagerCrewBinding bind(@NonNull View view) {
        String resourceName;
        int i = R.id.content;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (content != null) {
            i = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, i);
            if (ivAvatar != null) {
                i = R.id.iv_rank;
                ImageView ivRank = (ImageView) ViewBindings.findChildViewById(view, i);
                if (ivRank != null) {
                    i = R.id.right;
                    LinearLayout right = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (right != null) {
                        // The root view itself is the swipe menu
                        EasySwipeMenuLayout swipeMenu = (EasySwipeMenuLayout) view;
                        i = R.id.tv_coins;
                        TextView tvCoins = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvCoins != null) {
                            i = R.id.tv_crew;
                            TextView tvCrew = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvCrew != null) {
                                i = R.id.tv_level;
                                TextView tvLevel = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvLevel != null) {
                                    i = R.id.tv_name;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvName != null) {
                                        i = R.id.tv_power;
                                        TextView tvPower = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvPower != null) {
                                            i = R.id.tv_rank;
                                            TextView tvRank = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvRank != null) {
                                                return new ItemFamilyCrewManagerCrewBinding(swipeMenu, content, ivAvatar, ivRank, right, swipeMenu, tvCoins, tvCrew, tvLevel, tvName, tvPower, tvRank);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID left
        // in i into its package:type/entry name for the message.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFamilyCrewManagerCrewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup with attachToRoot false so the parent can supply layout params,
     * then adds the view by hand only when attachToParent is true; true with a null viewGroup
     * fails at addView. The view is attached before bind runs, so a bind failure leaves it in the
     * parent.
     */
    @NonNull
    public static ItemFamilyCrewManagerCrewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_family_crew_manager_crew, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the EasySwipeMenuLayout that the constructor stored as root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return root;
    }
}

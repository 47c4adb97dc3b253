/*
 * Binds the views of the fragment_rich_privilege_detail layout to a holder with one final field
 * for each required child view. Callers use an inflate overload to build the layout, or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each of the five children
 * by id and builds the holder only when all of them are found. If a lookup returns null, bind
 * throws a NullPointerException naming the first missing id, so a holder returned by bind never
 * carries a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class FragmentRichPrivilegeDetailBinding implements ViewBinding {
    /**
     * The top-level view, returned by getRoot. bind casts the supplied root to ConstraintLayout,
     * so a root of any other type fails with a ClassCastException before the holder exists.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout bodyView;

    @NonNull
    public final ImageView imgTitleBack;

    @NonNull
    public final FrameLayout mp4Container;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final ShapeTextView tvBuyBeans;

    public FragmentRichPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgTitleBack,
            @NonNull FrameLayout mp4Container, @NonNull BluedRecyclerView recyclerView,
            @NonNull ShapeTextView tvBuyBeans) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.imgTitleBack = imgTitleBack;
        this.mp4Container = mp4Container;
        this.recyclerView = recyclerView;
        this.tvBuyBeans = tvBuyBeans;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRichPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRichPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachment off and added by hand afterwards. This way parent
        // still supplies layout params when the caller does not attach. When attachToParent is
        // true, parent must be non-null, otherwise addView is called on null.
        View root = inflater.inflate(R.layout.fragment_rich_privilege_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRichPrivilegeDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so after a break it still holds the id that was not
        // found. The lookups run in a fixed order and stop at the first miss.
        missingId: {
            id = R.id.body_view;
            ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.img_title_back;
            ImageView imgTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleBack == null) {
                break missingId;
            }

            id = R.id.mp4_container;
            FrameLayout mp4Container = ViewBindings.findChildViewById(rootView, id);
            if (mp4Container == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_buy_beans;
            ShapeTextView tvBuyBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBeans == null) {
                break missingId;
            }

            return new FragmentRichPrivilegeDetailBinding((ConstraintLayout) rootView, bodyView,
                    imgTitleBack, mp4Container, recyclerView, tvBuyBeans);
        }
        // For example, if body_view is found but img_title_back is not, id is still
        // R.id.img_title_back, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

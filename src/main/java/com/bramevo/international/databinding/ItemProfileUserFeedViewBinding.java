/*
 * Wraps the profile feed item, whose ShapeLinearLayout root contains a single ProfileUserFeedView.
 * Either inflate overload produces the tree and hands it to bind, which is also the entry point
 * for a view inflated by other code. It returns a holder only if view_user_feed is found under
 * that root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserFeedView;

public final class ItemProfileUserFeedViewBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ProfileUserFeedView viewUserFeed;

    public ItemProfileUserFeedViewBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ProfileUserFeedView viewUserFeed) {
        this.rootView = rootView;
        this.viewUserFeed = viewUserFeed;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileUserFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileUserFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params built from its XML
        // for that parent without adding it yet. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.item_profile_user_feed_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileUserFeedViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.view_user_feed;
            ProfileUserFeedView viewUserFeed = ViewBindings.findChildViewById(rootView, id);
            if (viewUserFeed == null) {
                break missingId;
            }

            // The cast to ShapeLinearLayout fails with ClassCastException if the view handed to
            // bind has any other type.
            return new ItemProfileUserFeedViewBinding((ShapeLinearLayout) rootView, viewUserFeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the three child views of the item_live_audience_list layout and to its
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds each child by id and
 * builds the binding. If any child is missing, bind throws with that view's resource name instead
 * of returning.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;

public final class ItemLiveAudienceListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final LiveHeaderPendantView liveIvAvatar;

    @NonNull
    public final ImageView liveIvRich;

    @NonNull
    public final GradientShineTextView liveTvName;

    public ItemLiveAudienceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LiveHeaderPendantView liveIvAvatar, @NonNull ImageView liveIvRich,
            @NonNull GradientShineTextView liveTvName) {
        this.rootView = rootView;
        this.liveIvAvatar = liveIvAvatar;
        this.liveIvRich = liveIvRich;
        this.liveTvName = liveTvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent, but the view is attached only below, when attachToParent
        // is true. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_live_audience_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveAudienceListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id always holds the lookup in progress, so after a break it identifies the first missing
        // view, checked in the order avatar, rich, name.
        missingId: {
            id = R.id.live_iv_avatar;
            // Only descendants of rootView are searched. A view with this id of a different class
            // throws ClassCastException on assignment.
            LiveHeaderPendantView liveIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (liveIvAvatar == null) {
                break missingId;
            }

            id = R.id.live_iv_rich;
            ImageView liveIvRich = ViewBindings.findChildViewById(rootView, id);
            if (liveIvRich == null) {
                break missingId;
            }

            id = R.id.live_tv_name;
            GradientShineTextView liveTvName = ViewBindings.findChildViewById(rootView, id);
            if (liveTvName == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found. A
            // non-ConstraintLayout root throws ClassCastException here.
            return new ItemLiveAudienceListBinding((ConstraintLayout) rootView, liveIvAvatar, liveIvRich, liveTvName);
        }
        // getResourceName gives the package:id/entry form, for example
        // "<package>:id/live_tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds final references to the views of view_live_interaction_follow_guide: a body container, an
 * animation image, a user avatar, a description, a follow button and a user name under a
 * ConstraintLayout root. bind finds each of the six children by ID in that order, and any absence
 * raises an exception naming the view. Both inflate overloads inflate this layout and delegate to
 * bind, so no instance exists with a missing view. rootView and bodyView are separate objects: the
 * root is the argument given to bind, while bodyView is a descendant found by ID.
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
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewLiveInteractionFollowGuideBinding implements ViewBinding {
    /**
     * A child found under the root by R.id.body_view, not the root itself; its class is
     * ShapeConstraintLayout while the root is a plain ConstraintLayout.
     */
    @NonNull
    public final ShapeConstraintLayout bodyView;

    @NonNull
    public final ImageView imgAnimPlay;

    @NonNull
    public final ShapeableImageView imgUserAvatar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final ShapeTextView tvFollow;

    @NonNull
    public final TextView tvUserName;

    public ViewLiveInteractionFollowGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgAnimPlay,
            @NonNull ShapeableImageView imgUserAvatar, @NonNull TextView tvDescription,
            @NonNull ShapeTextView tvFollow, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.imgAnimPlay = imgAnimPlay;
        this.imgUserAvatar = imgUserAvatar;
        this.tvDescription = tvDescription;
        this.tvFollow = tvFollow;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ViewLiveInteractionFollowGuideBinding bind(@NonNull View rootView) {
        // findChildViewById does not match the root, so body_view must be on a descendant even
        // when it is the root's direct child.
        int id = R.id.body_view;
        ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
        if (bodyView != null) {
            id = R.id.img_anim_play;
            ImageView imgAnimPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgAnimPlay != null) {
                id = R.id.img_user_avatar;
                ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
                if (imgUserAvatar != null) {
                    id = R.id.tv_description;
                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvDescription != null) {
                        id = R.id.tv_follow;
                        ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
                        if (tvFollow != null) {
                            id = R.id.tv_user_name;
                            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                            if (tvUserName != null) {
                                // Only the root is cast explicitly; the children were checked for
                                // type when assigned from the generic lookup.
                                return new ViewLiveInteractionFollowGuideBinding((ConstraintLayout) rootView, bodyView,
                                        imgAnimPlay, imgUserAvatar, tvDescription, tvFollow, tvUserName);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the one that failed, since each successful
        // lookup moves it on before the next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewLiveInteractionFollowGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveInteractionFollowGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout root and not the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_live_interaction_follow_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

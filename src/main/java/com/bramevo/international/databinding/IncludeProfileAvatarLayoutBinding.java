/*
 * Gives typed access to the views of the include_profile_avatar_layout resource, which has a
 * ConstraintLayout root. inflate creates that root from the layout, adds it to a parent if asked,
 * and hands it to bind. bind can also be called directly on a root that was inflated elsewhere. It
 * resolves seven required children in the order they are declared, then either builds the
 * immutable binding or throws a NullPointerException naming the first ID it could not find.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.NestedScrollableHost;
import com.bramevo.international.ui.profile.bizview.profile.NestedViewPager2;
import com.bramevo.international.ui.profile.bizview.profile.ProfileHeaderAvatarIndicatorView;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeProfileAvatarLayoutBinding implements ViewBinding {
    /**
     * This is the layout's own root and is what getRoot returns. Every lookup in bind searches
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imgUserAvatar;

    @NonNull
    public final ProfileHeaderAvatarIndicatorView indicatorView;

    /**
     * This field and profileLiveHeaderFrameSvga are separate views with separate IDs. Both must be
     * present for bind to succeed.
     */
    @NonNull
    public final ImageView profileLiveHeaderFrame;

    @NonNull
    public final SVGAImageView profileLiveHeaderFrameSvga;

    /**
     * This is a descendant found by ID and is a different object from rootView.
     */
    @NonNull
    public final NestedScrollableHost rootInformation;

    @NonNull
    public final ShapeTextView tvUploadHeader;

    @NonNull
    public final NestedViewPager2 viewPageAvatar;

    public IncludeProfileAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ShapeableImageView imgUserAvatar,
                                             @NonNull ProfileHeaderAvatarIndicatorView indicatorView,
                                             @NonNull ImageView profileLiveHeaderFrame,
                                             @NonNull SVGAImageView profileLiveHeaderFrameSvga,
                                             @NonNull NestedScrollableHost rootInformation,
                                             @NonNull ShapeTextView tvUploadHeader,
                                             @NonNull NestedViewPager2 viewPageAvatar) {
        this.rootView = rootView;
        this.imgUserAvatar = imgUserAvatar;
        this.indicatorView = indicatorView;
        this.profileLiveHeaderFrame = profileLiveHeaderFrame;
        this.profileLiveHeaderFrameSvga = profileLiveHeaderFrameSvga;
        this.rootInformation = rootInformation;
        this.tvUploadHeader = tvUploadHeader;
        this.viewPageAvatar = viewPageAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProfileAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProfileAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater size the root for that
        // container without adding it. addView then attaches it only on request.
        View root = inflater.inflate(R.layout.include_profile_avatar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeProfileAvatarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and leaves id at the ID just searched. The code
        // after the block therefore always reports the first absent view, and the return inside is
        // reached only when all seven lookups succeed.
        missingId: {
        id = R.id.img_user_avatar;
              // findChildViewById is generic, so its result is cast to the declared type on
              // assignment. A view with the right ID but the wrong class throws a
              // ClassCastException instead of taking the missing-ID path.
              ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
              if (imgUserAvatar == null) {
                  break missingId;
              }

        id = R.id.indicator_view;
              ProfileHeaderAvatarIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
              if (indicatorView == null) {
                  break missingId;
              }

        id = R.id.profile_live_header_frame;
              ImageView profileLiveHeaderFrame = ViewBindings.findChildViewById(rootView, id);
              if (profileLiveHeaderFrame == null) {
                  break missingId;
              }

        id = R.id.profile_live_header_frame_svga;
              SVGAImageView profileLiveHeaderFrameSvga = ViewBindings.findChildViewById(rootView, id);
              if (profileLiveHeaderFrameSvga == null) {
                  break missingId;
              }

        id = R.id.root_information;
              NestedScrollableHost rootInformation = ViewBindings.findChildViewById(rootView, id);
              if (rootInformation == null) {
                  break missingId;
              }

        id = R.id.tv_upload_header;
              ShapeTextView tvUploadHeader = ViewBindings.findChildViewById(rootView, id);
              if (tvUploadHeader == null) {
                  break missingId;
              }

        id = R.id.viewPage_avatar;
              NestedViewPager2 viewPageAvatar = ViewBindings.findChildViewById(rootView, id);
              if (viewPageAvatar == null) {
                  break missingId;
              }

              // The root itself is never looked up by ID, only cast. A root that is not a
              // ConstraintLayout fails here with a ClassCastException.
              return new IncludeProfileAvatarLayoutBinding((ConstraintLayout) rootView,
                      imgUserAvatar, indicatorView, profileLiveHeaderFrame,
                      profileLiveHeaderFrameSvga, rootInformation, tvUploadHeader, viewPageAvatar);
        }
        // For example, if only viewPage_avatar is absent, the six earlier lookups succeed, id
        // holds R.id.viewPage_avatar, and the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

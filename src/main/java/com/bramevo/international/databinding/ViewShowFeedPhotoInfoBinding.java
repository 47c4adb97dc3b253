/*
 * Binds the view_show_feed_photo_info layout, whose ShapeConstraintLayout root contains seven
 * ImageViews, two TextViews and a ShapeTextView. inflate creates the tree from the layout and then
 * calls bind. bind checks the ten child IDs one by one and fails fast on the first absent one. The
 * constructor only stores what it is given, so building a binding by hand skips those checks.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewShowFeedPhotoInfoBinding implements ViewBinding {
   @NonNull
   public final ShapeConstraintLayout rootView;

   @NonNull
   public final ImageView commentNumIconAnimation;

   @NonNull
   public final ImageView ivAvatar;

   @NonNull
   public final ImageView ivComment;

   @NonNull
   public final ImageView ivForward;

   @NonNull
   public final ImageView ivLike;

   @NonNull
   public final ImageView ivVerifyStar;

   @NonNull
   public final ImageView ivVip;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final ShapeTextView tvFollow;

   @NonNull
   public final TextView tvName;

   public ViewShowFeedPhotoInfoBinding(@NonNull ShapeConstraintLayout rootView,
       @NonNull ImageView commentNumIconAnimation, @NonNull ImageView ivAvatar,
       @NonNull ImageView ivComment, @NonNull ImageView ivForward, @NonNull ImageView ivLike,
       @NonNull ImageView ivVerifyStar, @NonNull ImageView ivVip, @NonNull TextView tvDesc,
       @NonNull ShapeTextView tvFollow, @NonNull TextView tvName) {
     this.rootView = rootView;
     this.commentNumIconAnimation = commentNumIconAnimation;
     this.ivAvatar = ivAvatar;
     this.ivComment = ivComment;
     this.ivForward = ivForward;
     this.ivLike = ivLike;
     this.ivVerifyStar = ivVerifyStar;
     this.ivVip = ivVip;
     this.tvDesc = tvDesc;
     this.tvFollow = tvFollow;
     this.tvName = tvName;
   }

   @Override
   @NonNull
   public ShapeConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewShowFeedPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent and no attaching; the caller places getRoot() into a container afterwards if
     // needed.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewShowFeedPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent lets the inflater build layout params, while attaching waits for the check
     // below. A null parent with attachToParent true makes addView throw a NullPointerException.
     View root = inflater.inflate(R.layout.view_show_feed_photo_info, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewShowFeedPhotoInfoBinding bind(@NonNull View rootView) {
     // Written before every lookup so that, after a break, it still identifies the child that was
     // not found.
     int id;
     missingId: {
       id = R.id.comment_num_icon_animation;
       ImageView commentNumIconAnimation = ViewBindings.findChildViewById(rootView, id);
       if (commentNumIconAnimation == null) {
         break missingId;
       }

       id = R.id.iv_avatar;
       ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
       if (ivAvatar == null) {
         break missingId;
       }

       id = R.id.iv_comment;
       ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
       if (ivComment == null) {
         break missingId;
       }

       id = R.id.iv_forward;
       ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
       if (ivForward == null) {
         break missingId;
       }

       id = R.id.iv_like;
       ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
       if (ivLike == null) {
         break missingId;
       }

       id = R.id.iv_verify_star;
       ImageView ivVerifyStar = ViewBindings.findChildViewById(rootView, id);
       if (ivVerifyStar == null) {
         break missingId;
       }

       id = R.id.iv_vip;
       ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
       if (ivVip == null) {
         break missingId;
       }

       id = R.id.tv_desc;
       TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvDesc == null) {
         break missingId;
       }

       id = R.id.tv_follow;
       // findChildViewById is generic, so the type is checked only by the cast at this assignment.
       // A view of another type under tv_follow passes the null check and throws
       // ClassCastException here. The other lookups behave the same way.
       ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
       if (tvFollow == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       // The root is cast unchecked; a root that is not a ShapeConstraintLayout throws
       // ClassCastException after all ten lookups succeed.
       return new ViewShowFeedPhotoInfoBinding((ShapeConstraintLayout) rootView,
           commentNumIconAnimation, ivAvatar, ivComment, ivForward, ivLike, ivVerifyStar, ivVip,
           tvDesc, tvFollow, tvName);
     }
     // For example, if iv_like is absent, the lookups stop there, id still holds R.id.iv_like, and
     // iv_verify_star through tv_name are never searched. The message then ends with iv_like's
     // resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

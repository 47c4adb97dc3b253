/*
 * Binds the view_setting_user_vip_normal layout. Its ConstraintLayout root has children that
 * include a nested ConstraintLayout, a CountDownTextView, a RecyclerView, images and a TextView.
 * inflate builds the tree and calls bind. bind resolves the seven children by ID in declared order
 * and builds the binding, or throws naming the first ID not found. The root is stored twice, as
 * rootView and rootNormalUser.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewSettingUserVipNormalBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * A nested ConstraintLayout found by ID, not the root. The other lookups still search the whole
    * tree under the root, not only inside this view.
    */
   @NonNull
   public final ConstraintLayout bodyView;

   @NonNull
   public final CountDownTextView countDownView;

   @NonNull
   public final ShapeableImageView imgNormalBg;

   @NonNull
   public final ImageView imgSubscribe;

   @NonNull
   public final ImageView imgVipMark;

   @NonNull
   public final RecyclerView recycleView;

   /**
    * Same object as rootView, assigned from the cast root in bind rather than found by ID.
    */
   @NonNull
   public final ConstraintLayout rootNormalUser;

   @NonNull
   public final TextView tvSubscribe;

   public ViewSettingUserVipNormalBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout bodyView, @NonNull CountDownTextView countDownView,
       @NonNull ShapeableImageView imgNormalBg, @NonNull ImageView imgSubscribe,
       @NonNull ImageView imgVipMark, @NonNull RecyclerView recycleView,
       @NonNull ConstraintLayout rootNormalUser, @NonNull TextView tvSubscribe) {
     this.rootView = rootView;
     this.bodyView = bodyView;
     this.countDownView = countDownView;
     this.imgNormalBg = imgNormalBg;
     this.imgSubscribe = imgSubscribe;
     this.imgVipMark = imgVipMark;
     this.recycleView = recycleView;
     this.rootNormalUser = rootNormalUser;
     this.tvSubscribe = tvSubscribe;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewSettingUserVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflater has no container to turn the root's layout attributes into
     // layout params, and nothing is attached. The caller adds getRoot() somewhere later.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewSettingUserVipNormalBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // parent is used only for layout params here. addView below attaches the root, so parent must
     // be non-null when attachToParent is true.
     View root = inflater.inflate(R.layout.view_setting_user_vip_normal, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewSettingUserVipNormalBinding bind(@NonNull View rootView) {
     // Each lookup overwrites id first, which leaves the failing ID in place when the block is
     // left by break.
     int id;
     missingId: {
       id = R.id.body_view;
       ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
       if (bodyView == null) {
         break missingId;
       }

       id = R.id.count_down_view;
       CountDownTextView countDownView = ViewBindings.findChildViewById(rootView, id);
       if (countDownView == null) {
         break missingId;
       }

       id = R.id.img_normal_bg;
       ShapeableImageView imgNormalBg = ViewBindings.findChildViewById(rootView, id);
       if (imgNormalBg == null) {
         break missingId;
       }

       id = R.id.img_subscribe;
       ImageView imgSubscribe = ViewBindings.findChildViewById(rootView, id);
       if (imgSubscribe == null) {
         break missingId;
       }

       id = R.id.img_vip_mark;
       ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
       if (imgVipMark == null) {
         break missingId;
       }

       id = R.id.recycle_view;
       RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
       if (recycleView == null) {
         break missingId;
       }

       // Cast only after the six lookups before it succeed. A wrong root type then throws
       // ClassCastException instead of the missing-view message, but tv_subscribe has not been
       // checked yet at that point.
       ConstraintLayout rootNormalUser = (ConstraintLayout) rootView;

       id = R.id.tv_subscribe;
       TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
       if (tvSubscribe == null) {
         break missingId;
       }

       // rootView and rootNormalUser both receive the root; the second cast returns the same
       // object as the first.
       return new ViewSettingUserVipNormalBinding((ConstraintLayout) rootView, bodyView,
           countDownView, imgNormalBg, imgSubscribe, imgVipMark, recycleView, rootNormalUser,
           tvSubscribe);
     }
     // For example, if recycle_view is absent, id still holds R.id.recycle_view, tv_subscribe is
     // never searched, and the message ends with recycle_view's resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

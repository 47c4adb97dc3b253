/*
 * Binds the view_setting_user_vip layout: a ConstraintLayout root with three ImageViews, a
 * ShapeableImageView and two TextViews. inflate creates the tree and passes it to bind. bind finds
 * each child by ID in a fixed order, stops at the first absent one and reports its name in a
 * NullPointerException. rootVipUserNew is not a separate child but the root itself, stored a
 * second time.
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

import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewSettingUserVipBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imgExpMark;

   @NonNull
   public final ImageView imgSetting;

   @NonNull
   public final ShapeableImageView imgSettingBg;

   @NonNull
   public final ImageView imgVipMark;

   /**
    * Holds the same object as rootView. bind takes it from the cast root rather than from a child
    * lookup.
    */
   @NonNull
   public final ConstraintLayout rootVipUserNew;

   @NonNull
   public final TextView tvSetting;

   @NonNull
   public final TextView vipShowTextDec;

   public ViewSettingUserVipBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView imgExpMark, @NonNull ImageView imgSetting,
       @NonNull ShapeableImageView imgSettingBg, @NonNull ImageView imgVipMark,
       @NonNull ConstraintLayout rootVipUserNew, @NonNull TextView tvSetting,
       @NonNull TextView vipShowTextDec) {
     this.rootView = rootView;
     this.imgExpMark = imgExpMark;
     this.imgSetting = imgSetting;
     this.imgSettingBg = imgSettingBg;
     this.imgVipMark = imgVipMark;
     this.rootVipUserNew = rootVipUserNew;
     this.tvSetting = tvSetting;
     this.vipShowTextDec = vipShowTextDec;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewSettingUserVipBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewSettingUserVipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent supplies layout params only. Attaching is done by addView below, which needs a
     // non-null parent when attachToParent is true.
     View root = inflater.inflate(R.layout.view_setting_user_vip, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewSettingUserVipBinding bind(@NonNull View rootView) {
     // Set before each lookup so the throw after the block can name the ID that was not found.
     int id;
     missingId: {
       id = R.id.img_exp_mark;
       ImageView imgExpMark = ViewBindings.findChildViewById(rootView, id);
       if (imgExpMark == null) {
         break missingId;
       }

       id = R.id.img_setting;
       ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
       if (imgSetting == null) {
         break missingId;
       }

       id = R.id.img_setting_bg;
       ShapeableImageView imgSettingBg = ViewBindings.findChildViewById(rootView, id);
       if (imgSettingBg == null) {
         break missingId;
       }

       id = R.id.img_vip_mark;
       ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
       if (imgVipMark == null) {
         break missingId;
       }

       // The cast sits here, after four successful lookups. A root of the wrong type therefore
       // throws ClassCastException only once img_exp_mark through img_vip_mark are found. If one
       // of those is missing, the missing-view exception comes first.
       ConstraintLayout rootVipUserNew = (ConstraintLayout) rootView;

       id = R.id.tv_setting;
       TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
       if (tvSetting == null) {
         break missingId;
       }

       id = R.id.vip_show_text_dec;
       TextView vipShowTextDec = ViewBindings.findChildViewById(rootView, id);
       if (vipShowTextDec == null) {
         break missingId;
       }

       // The root is cast again here; both casts yield the same object, so rootView and
       // rootVipUserNew are identical.
       return new ViewSettingUserVipBinding((ConstraintLayout) rootView, imgExpMark, imgSetting,
           imgSettingBg, imgVipMark, rootVipUserNew, tvSetting, vipShowTextDec);
     }
     // For example, if tv_setting is absent, id still holds R.id.tv_setting, vip_show_text_dec is
     // never looked up, and the message ends with tv_setting's resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

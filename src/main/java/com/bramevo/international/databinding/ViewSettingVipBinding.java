/*
 * Binds the view_setting_vip layout: a ConstraintLayout root, two plain Views and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind resolves the three children by ID and builds
 * the binding, or throws naming the missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewSettingVipBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Typed as plain View, so any widget carrying the blank_left ID satisfies the lookup; only its
    * absence fails. The same holds for blankRight.
    */
   @NonNull
   public final View blankLeft;

   @NonNull
   public final View blankRight;

   @NonNull
   public final RecyclerView recycleVipBanner;

   public ViewSettingVipBinding(@NonNull ConstraintLayout rootView, @NonNull View blankLeft,
       @NonNull View blankRight, @NonNull RecyclerView recycleVipBanner) {
     this.rootView = rootView;
     this.blankLeft = blankLeft;
     this.blankRight = blankRight;
     this.recycleVipBanner = recycleVipBanner;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewSettingVipBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewSettingVipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent gives layout params but attaching is separate. addView needs a non-null parent
     // when attachToParent is true.
     View root = inflater.inflate(R.layout.view_setting_vip, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewSettingVipBinding bind(@NonNull View rootView) {
     // Holds the ID being looked up, so the throw below reports the first of blank_left,
     // blank_right and recycle_vip_banner not found.
     int id;
     missingId: {
       id = R.id.blank_left;
       View blankLeft = ViewBindings.findChildViewById(rootView, id);
       if (blankLeft == null) {
         break missingId;
       }

       id = R.id.blank_right;
       View blankRight = ViewBindings.findChildViewById(rootView, id);
       if (blankRight == null) {
         break missingId;
       }

       id = R.id.recycle_vip_banner;
       RecyclerView recycleVipBanner = ViewBindings.findChildViewById(rootView, id);
       if (recycleVipBanner == null) {
         break missingId;
       }

       // The root is cast unchecked, so a root other than a ConstraintLayout throws
       // ClassCastException after all three lookups pass.
       return new ViewSettingVipBinding((ConstraintLayout) rootView, blankLeft, blankRight,
           recycleVipBanner);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

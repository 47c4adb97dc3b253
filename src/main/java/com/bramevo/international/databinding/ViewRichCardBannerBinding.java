/*
 * Holds typed references to the views of the view_rich_card_banner layout: a ShapeConstraintLayout
 * root with two RtlTextViews, an ImageView, an RtlImageView and a ViewFlipper. Both inflate
 * overloads build the view tree and hand it to bind, which finds each child by ID and passes them
 * all to the constructor. Callers may also call bind directly on a tree inflated elsewhere. The
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ViewRichCardBannerBinding implements ViewBinding {
   @NonNull
   public final ShapeConstraintLayout root;

   @NonNull
   public final RtlTextView beanDescContent;

   @NonNull
   public final RtlTextView beanDescTitle;

   @NonNull
   public final ImageView beanRichIcon;

   @NonNull
   public final RtlImageView imgBodyBg;

   @NonNull
   public final ViewFlipper viewFlipper;

   /**
    * Only stores views that bind has already resolved; it does no lookup or checking of its own.
    */
   public ViewRichCardBannerBinding(@NonNull ShapeConstraintLayout rootView,
       @NonNull RtlTextView beanDescContent, @NonNull RtlTextView beanDescTitle,
       @NonNull ImageView beanRichIcon, @NonNull RtlImageView imgBodyBg,
       @NonNull ViewFlipper viewFlipper) {
     this.root = rootView;
     this.beanDescContent = beanDescContent;
     this.beanDescTitle = beanDescTitle;
     this.beanRichIcon = beanRichIcon;
     this.imgBodyBg = imgBodyBg;
     this.viewFlipper = viewFlipper;
   }

   @Override
   @NonNull
   public ShapeConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static ViewRichCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent the root gets no layout params from a container and is attached to
     // nothing.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewRichCardBannerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed so the inflater can make layout params for it, but attaching happens
     // separately below. If attachToParent is true, parent must not be null, or addView throws a
     // NullPointerException.
     View root = inflater.inflate(R.layout.view_rich_card_banner, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewRichCardBannerBinding bind(@NonNull View rootView) {
     // id keeps the last ID tried, so after a break it names the first missing child, in the order
     // bean_desc_content, bean_desc_title, bean_rich_icon, img_body_bg, view_flipper.
     int id;
     missingId: {
       id = R.id.bean_desc_content;
       RtlTextView beanDescContent = ViewBindings.findChildViewById(rootView, id);
       if (beanDescContent == null) {
         break missingId;
       }

       id = R.id.bean_desc_title;
       RtlTextView beanDescTitle = ViewBindings.findChildViewById(rootView, id);
       if (beanDescTitle == null) {
         break missingId;
       }

       id = R.id.bean_rich_icon;
       ImageView beanRichIcon = ViewBindings.findChildViewById(rootView, id);
       if (beanRichIcon == null) {
         break missingId;
       }

       id = R.id.img_body_bg;
       RtlImageView imgBodyBg = ViewBindings.findChildViewById(rootView, id);
       if (imgBodyBg == null) {
         break missingId;
       }

       id = R.id.view_flipper;
       ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
       if (viewFlipper == null) {
         break missingId;
       }

       // The root is cast without a check, so a root that is not a ShapeConstraintLayout throws
       // ClassCastException even when all five children exist.
       return new ViewRichCardBannerBinding((ShapeConstraintLayout) rootView, beanDescContent,
           beanDescTitle, beanRichIcon, imgBodyBg, viewFlipper);
     }
     // Turns the numeric ID into its resource name so the message says which view the layout
     // lacks.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

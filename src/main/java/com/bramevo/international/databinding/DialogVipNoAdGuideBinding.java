/*
 * Binds the dialog_vip_no_ad_guide layout: a ShapeConstraintLayout root with three ImageViews and
 * three TextViews. inflate creates the view and passes it to bind, which checks each child in
 * order and throws on the first one absent. root and rootView both receive the inflated root, and
 * getRoot returns root.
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
import com.bramevo.international.R;

public final class DialogVipNoAdGuideBinding implements ViewBinding {

  /**
   * This field is set to the same view as rootView. It is the one getRoot returns.
   */
  public final ShapeConstraintLayout root;

  @NonNull
  public final ImageView imgAdMark;

  @NonNull
  public final ImageView imgCloseView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStart;

  public DialogVipNoAdGuideBinding(ShapeConstraintLayout root, ImageView imgAdMark, ImageView imgCloseView, ImageView imgMarkView, ShapeConstraintLayout rootView, TextView tvItemDesc, TextView tvItemTitle, TextView tvStart) {
    this.root = root;
    this.imgAdMark = imgAdMark;
    this.imgCloseView = imgCloseView;
    this.imgMarkView = imgMarkView;
    this.rootView = rootView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvStart = tvStart;
  }

  @NonNull
  public static DialogVipNoAdGuideBinding bind(@NonNull View view) {
    // i names the ID currently being checked, so the exception below can report the first child
    // that is missing.
    int i = R.id.img_ad_mark;
    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, i);
    if (imageView1 != null) {
      i = R.id.img_close_view;
      ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
      if (imageView2 != null) {
        i = R.id.img_mark_view;
        ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageView3 != null) {
          // The root cast sits in the middle of the chain. It runs only after the three image
          // lookups succeed, and before the text lookups.
          ShapeConstraintLayout shapeConstraintLayout1 = (ShapeConstraintLayout)view;
          i = R.id.tv_item_desc;
          TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
          if (textView1 != null) {
            i = R.id.tv_item_title;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
              i = R.id.tv_start;
              TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
              // Both the inline cast and shapeConstraintLayout1 come from view, so the root and
              // rootView arguments are one object.
              if (textView3 != null)
                return new DialogVipNoAdGuideBinding((ShapeConstraintLayout)view, imageView1, imageView2, imageView3, shapeConstraintLayout1, textView1, textView2, textView3); 
            } 
          } 
        } 
      } 
    } 
    // Any null lookup falls through to here. If tv_item_title is missing, i holds that ID and its
    // name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static DialogVipNoAdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNoAdGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point. Attaching happens on the next
    // line and requires a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.dialog_vip_no_ad_guide, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // This returns root, which is the same object as rootView.
    return this.root;
  }
}

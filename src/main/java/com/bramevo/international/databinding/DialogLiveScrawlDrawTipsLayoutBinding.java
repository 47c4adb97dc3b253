/*
 * Holds typed references to the views of the drawing tips dialog layout. It is built by bind from
 * an inflated view, or by inflate, which inflates the layout and then calls bind. bind checks six
 * IDs in order and throws on the first one that is missing, naming it. The root FrameLayout also
 * serves as frRoot, so no lookup is done for that field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveScrawlDrawTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frRoot;
  
  @NonNull
  public final LinearLayout llBtn;
  
  @NonNull
  public final ShapeLinearLayout llDialog;
  
  @NonNull
  public final LinearLayout llPay;
  
  public final FrameLayout rootView;
  
  @NonNull
  public final ShapeTextView tvCancel;
  
  @NonNull
  public final ShapeTextView tvOk;
  
  @NonNull
  public final TextView tvTips;
  
  /**
   * Stores the arguments unchecked; only bind guarantees that they are non-null.
   */
  public DialogLiveScrawlDrawTipsLayoutBinding(FrameLayout rootView, FrameLayout frRoot, LinearLayout llBtn, ShapeLinearLayout llDialog, LinearLayout llPay, ShapeTextView tvCancel, ShapeTextView tvOk, TextView tvTips) {
    this.rootView = rootView;
    this.frRoot = frRoot;
    this.llBtn = llBtn;
    this.llDialog = llDialog;
    this.llPay = llPay;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
  }
  
  @NonNull
  public static DialogLiveScrawlDrawTipsLayoutBinding bind(@NonNull View view) {
    // Holds the ID of the latest lookup, so the error below names the first missing view; for
    // example, R.id.ll_pay when ll_btn and ll_dialog were found but ll_pay was not.
    int id;
    // The root is cast before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even if every child exists.
    FrameLayout frameLayout = (FrameLayout)view;
    LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view, (id = R.id.ll_btn));
    if (linearLayout1 != null) {
      ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout)ViewBindings.findChildViewById(view, (id = R.id.ll_dialog));
      if (shapeLinearLayout != null) {
        LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, (id = R.id.ll_pay));
        if (linearLayout2 != null) {
          ShapeTextView shapeTextView1 = (ShapeTextView)ViewBindings.findChildViewById(view, (id = R.id.tv_cancel));
          if (shapeTextView1 != null) {
            ShapeTextView shapeTextView2 = (ShapeTextView)ViewBindings.findChildViewById(view, (id = R.id.tv_ok));
            if (shapeTextView2 != null) {
              TextView textView = (TextView)ViewBindings.findChildViewById(view, (id = R.id.tv_tips));
              // frameLayout is passed for both rootView and frRoot.
              if (textView != null)
                return new DialogLiveScrawlDrawTipsLayoutBinding(frameLayout, frameLayout, linearLayout1, shapeLinearLayout, linearLayout2, shapeTextView1, shapeTextView2, textView); 
            } 
          } 
        } 
      } 
    } 
    String str = view.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name of the ID whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static DialogLiveScrawlDrawTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogLiveScrawlDrawTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_live_scrawl_draw_tips_layout, parent, false);
    // Attachment happens after inflation so that bind sees the inflated root rather than the
    // parent; parent must be non-null if attachToParent is true.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}

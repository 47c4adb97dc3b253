/*
 * Holds typed references to the views of the pop_msg_top_menu layout, a FrameLayout root with
 * eight required descendants. inflate creates the view tree and always finishes by calling bind;
 * bind can also be called on a tree inflated elsewhere. Either way the result is a binding with
 * every field set, or a NullPointerException naming the first absent view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class PopMsgTopMenuBinding
  implements ViewBinding
{
  @NonNull
  public final ShapeLinearLayout animTarget;
  
  /**
   * The same object as rootView: bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout menuRoot;
  
  @NonNull
  public final LinearLayout msgBackgroundRoot;
  
  @NonNull
  public final LinearLayout msgBubbleRoot;
  
  @NonNull
  public final ImageView msgRecordRedDot;
  
  @NonNull
  public final LinearLayout msgRecordRoot;
  
  public final FrameLayout rootView;
  
  @NonNull
  public final LinearLayout tvItemClear;
  
  @NonNull
  public final LinearLayout tvItemIgnore;
  
  @NonNull
  public final LinearLayout tvItemVideoCallSet;
  
  public PopMsgTopMenuBinding(@NonNull FrameLayout rootView, @NonNull ShapeLinearLayout animTarget, @NonNull FrameLayout menuRoot, @NonNull LinearLayout msgBackgroundRoot, @NonNull LinearLayout msgBubbleRoot, @NonNull ImageView msgRecordRedDot, @NonNull LinearLayout msgRecordRoot, @NonNull LinearLayout tvItemClear, @NonNull LinearLayout tvItemIgnore, @NonNull LinearLayout tvItemVideoCallSet) {
    this.rootView = rootView;
    this.animTarget = animTarget;
    this.menuRoot = menuRoot;
    this.msgBackgroundRoot = msgBackgroundRoot;
    this.msgBubbleRoot = msgBubbleRoot;
    this.msgRecordRedDot = msgRecordRedDot;
    this.msgRecordRoot = msgRecordRoot;
    this.tvItemClear = tvItemClear;
    this.tvItemIgnore = tvItemIgnore;
    this.tvItemVideoCallSet = tvItemVideoCallSet;
  }
  
  /**
   * The eight lookups run in this order: anim_target, msg_background_root, msg_bubble_root,
   * msg_record_red_dot, msg_record_root, tv_item_clear, tv_item_ignore, tv_item_video_call_set.
   * Each runs only after all earlier ones succeed, so when several views are absent only the
   * earliest in this order is reported.
   */
  @NonNull
  public static PopMsgTopMenuBinding bind(@NonNull View view) {
    // id of the view currently being looked up, reported if it is missing
    int id = R.id.anim_target;
    ShapeLinearLayout animTarget = (ShapeLinearLayout)ViewBindings.findChildViewById(view, id);
    if (animTarget != null) {
      // The root is cast, not looked up, so it cannot be the missing view; a root that is not a
      // FrameLayout throws ClassCastException before any later lookup.
      FrameLayout menuRoot = (FrameLayout)view;
      id = R.id.msg_background_root;
      LinearLayout msgBackgroundRoot = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (msgBackgroundRoot != null) {
        id = R.id.msg_bubble_root;
        LinearLayout msgBubbleRoot = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (msgBubbleRoot != null) {
          id = R.id.msg_record_red_dot;
          ImageView msgRecordRedDot = (ImageView)ViewBindings.findChildViewById(view, id);
          if (msgRecordRedDot != null) {
            id = R.id.msg_record_root;
            LinearLayout msgRecordRoot = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (msgRecordRoot != null) {
              id = R.id.tv_item_clear;
              LinearLayout tvItemClear = (LinearLayout)ViewBindings.findChildViewById(view, id);
              if (tvItemClear != null) {
                id = R.id.tv_item_ignore;
                LinearLayout tvItemIgnore = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (tvItemIgnore != null) {
                  id = R.id.tv_item_video_call_set;
                  LinearLayout tvItemVideoCallSet = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (tvItemVideoCallSet != null)
                    return new PopMsgTopMenuBinding((FrameLayout)view, animTarget, menuRoot, msgBackgroundRoot, msgBubbleRoot, msgRecordRedDot, msgRecordRoot, tvItemClear, tvItemIgnore, tvItemVideoCallSet); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id still holds whichever lookup came back null; for example, if msg_record_root is absent,
    // the message ends with that view's full resource name.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static PopMsgTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PopMsgTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; when attachToParent is true the
    // view is added explicitly, and a null parent would then throw at addView.
    View view = inflater.inflate(R.layout.pop_msg_top_menu, parent, false);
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

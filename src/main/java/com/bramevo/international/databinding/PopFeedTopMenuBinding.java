/*
 * Holds typed references to the pop_feed_top_menu layout: a background view, a ShapeLinearLayout
 * and three RtlToggleButtons under a FrameLayout root. Callers either use inflate, which builds
 * the view tree and hands it to bind, or pass an existing root straight to bind. bind resolves
 * each child by id. It either returns a binding with every field set or throws a
 * NullPointerException naming the view it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class PopFeedTopMenuBinding
  implements ViewBinding
{
  @NonNull
  public final View animBg;
  
  @NonNull
  public final ShapeLinearLayout animTarget;
  
  /**
   * Not a child: bind sets this to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout menuRoot;
  
  public final FrameLayout rootView;
  
  @NonNull
  public final RtlToggleButton togglePlayAuto;
  
  @NonNull
  public final RtlToggleButton togglePlayAutoLike;
  
  @NonNull
  public final RtlToggleButton togglePlayAutoNowifi;
  
  public PopFeedTopMenuBinding(@NonNull FrameLayout rootView, @NonNull View animBg, @NonNull ShapeLinearLayout animTarget, @NonNull FrameLayout menuRoot, @NonNull RtlToggleButton togglePlayAuto, @NonNull RtlToggleButton togglePlayAutoLike, @NonNull RtlToggleButton togglePlayAutoNowifi) {
    this.rootView = rootView;
    this.animBg = animBg;
    this.animTarget = animTarget;
    this.menuRoot = menuRoot;
    this.togglePlayAuto = togglePlayAuto;
    this.togglePlayAutoLike = togglePlayAutoLike;
    this.togglePlayAutoNowifi = togglePlayAutoNowifi;
  }
  
  /**
   * Each lookup runs only if every earlier one succeeded, so only the first absent view is
   * reported. For example, with anim_bg present but anim_target absent, id holds R.id.anim_target
   * when the throw is reached.
   */
  @NonNull
  public static PopFeedTopMenuBinding bind(@NonNull View view) {
    // id of the view currently being looked up, reported if it is missing
    int id = R.id.anim_bg;
    View animBg = ViewBindings.findChildViewById(view, id);
    if (animBg != null) {
      id = R.id.anim_target;
      ShapeLinearLayout animTarget = (ShapeLinearLayout)ViewBindings.findChildViewById(view, id);
      if (animTarget != null) {
        // The root is cast rather than searched for, so it can never be the missing view; a root
        // that is not a FrameLayout throws ClassCastException here.
        FrameLayout menuRoot = (FrameLayout)view;
        id = R.id.toggle_play_auto;
        RtlToggleButton togglePlayAuto = (RtlToggleButton)ViewBindings.findChildViewById(view, id);
        if (togglePlayAuto != null) {
          id = R.id.toggle_play_auto_like;
          RtlToggleButton togglePlayAutoLike = (RtlToggleButton)ViewBindings.findChildViewById(view, id);
          if (togglePlayAutoLike != null) {
            id = R.id.toggle_play_auto_nowifi;
            RtlToggleButton togglePlayAutoNowifi = (RtlToggleButton)ViewBindings.findChildViewById(view, id);
            if (togglePlayAutoNowifi != null)
              return new PopFeedTopMenuBinding((FrameLayout)view, animBg, animTarget, menuRoot, togglePlayAuto, togglePlayAutoLike, togglePlayAutoNowifi); 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null; getResourceName turns the id that failed into a
    // readable name for the message.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static PopFeedTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PopFeedTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching happens in
    // addView below, which needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.pop_feed_top_menu, parent, false);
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

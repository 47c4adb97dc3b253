/*
 * Binds the three controls of the doodle jump dialog layout, two ShapeTextViews and a TextView,
 * with the root FrameLayout returned by getRoot. inflate inflates the layout and hands the root to
 * bind. bind checks tv_cancel, tv_ok and tv_tips in that order and throws an error naming the
 * first one it does not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveScrawlJumpDoodleBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  @NonNull
  public final ShapeTextView tvCancel;
  
  @NonNull
  public final ShapeTextView tvOk;
  
  @NonNull
  public final TextView tvTips;
  
  public DialogLiveScrawlJumpDoodleBinding(FrameLayout rootView, ShapeTextView tvCancel, ShapeTextView tvOk, TextView tvTips) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
  }
  
  @NonNull
  public static DialogLiveScrawlJumpDoodleBinding bind(@NonNull View view) {
    // Each lookup sets this ID first, so after a null result it holds the ID of the missing view.
    int id;
    ShapeTextView shapeTextView1 = (ShapeTextView)ViewBindings.findChildViewById(view, (id = R.id.tv_cancel));
    if (shapeTextView1 != null) {
      ShapeTextView shapeTextView2 = (ShapeTextView)ViewBindings.findChildViewById(view, (id = R.id.tv_ok));
      if (shapeTextView2 != null) {
        TextView textView = (TextView)ViewBindings.findChildViewById(view, (id = R.id.tv_tips));
        // The root is cast only here, after all three lookups succeed; a root of another type
        // throws ClassCastException.
        if (textView != null)
          return new DialogLiveScrawlJumpDoodleBinding((FrameLayout)view, shapeTextView1, shapeTextView2, textView); 
      } 
    } 
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static DialogLiveScrawlJumpDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogLiveScrawlJumpDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout root that bind expects; attaching
    // happens separately and needs a non-null parent.
    View view = inflater.inflate(R.layout.dialog_live_scrawl_jump_doodle, parent, false);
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

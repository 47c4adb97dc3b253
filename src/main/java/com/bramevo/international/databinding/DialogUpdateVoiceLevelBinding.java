/*
 * Binds the dialog_update_voice_level layout: a ConstraintLayout root holding a ShapeTextView, two
 * ImageViews and two AppCompatTextViews. inflate creates the view and delegates to bind, which
 * resolves the children in a fixed order and stops at the first one missing. Both rootView and
 * alphaBg end up referring to the inflated root itself.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogUpdateVoiceLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout alphaBg;

  @NonNull
  public final ShapeTextView btnGet;

  @NonNull
  public final ImageView imBadge;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogUpdateVoiceLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout alphaBg, @NonNull ShapeTextView btnGet, @NonNull ImageView imBadge, @NonNull ImageView imBg, @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.alphaBg = alphaBg;
    this.btnGet = btnGet;
    this.imBadge = imBadge;
    this.imBg = imBg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpdateVoiceLevelBinding bind(@NonNull View view) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any child is searched.
    ConstraintLayout constraintLayout1 = (ConstraintLayout)view;
    // i is reassigned before each lookup so the exception message can report exactly which ID
    // returned null.
    int i = R.id.btn_get;
    ShapeTextView shapeTextView = (ShapeTextView)ViewBindings.findChildViewById(view, i);
    if (shapeTextView != null) {
      i = R.id.im_badge;
      ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, i);
      if (imageView1 != null) {
        i = R.id.im_bg;
        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageView2 != null) {
          i = R.id.tv_tips;
          AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
          if (appCompatTextView1 != null) {
            i = R.id.tv_title;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
              // This is a second cast of the same view, so alphaBg and rootView are one object.
              // Changing alphaBg's appearance changes the root.
              ConstraintLayout constraintLayout2 = (ConstraintLayout)view;
              return new DialogUpdateVoiceLevelBinding(constraintLayout1, constraintLayout2, shapeTextView, imageView1, imageView2, appCompatTextView1, appCompatTextView2);
            } 
          } 
        } 
      } 
    } 
    // If, say, im_bg is missing, btn_get and im_badge were found, i holds im_bg, and that name
    // appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static DialogUpdateVoiceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVoiceLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. Attachment happens below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.dialog_update_voice_level, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same instance as alphaBg.
    return this.rootView;
  }
}

/*
 * Binds the dialog_voice_area_list layout: a RelativeLayout root with an ImageView, a
 * ShapeFrameLayout, a RecyclerView and a RadiusCardView. inflate creates the view and hands it to
 * bind. bind finds the four children in order and throws naming the first one missing. alphaBg and
 * rootView both refer to the inflated root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogVoiceAreaListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout alphaBg;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ShapeFrameLayout llBgView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusCardView viewDialogBg;

  public DialogVoiceAreaListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout alphaBg, @NonNull ImageView imClose, @NonNull ShapeFrameLayout llBgView, @NonNull RecyclerView recycleView, @NonNull RadiusCardView viewDialogBg) {
    this.rootView = rootView;
    this.alphaBg = alphaBg;
    this.imClose = imClose;
    this.llBgView = llBgView;
    this.recycleView = recycleView;
    this.viewDialogBg = viewDialogBg;
  }

  @NonNull
  public static DialogVoiceAreaListBinding bind(@NonNull View view) {
    // The root is cast first, so a root of the wrong type throws ClassCastException before any
    // child is looked up.
    RelativeLayout relativeLayout1 = (RelativeLayout)view;
    // From here on, i holds the ID currently being looked up so the failure message can name it.
    int i = R.id.im_close;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.ll_bg_view;
      ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout)ViewBindings.findChildViewById(view, i);
      if (shapeFrameLayout != null) {
        i = R.id.recycle_view;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
          i = R.id.view_dialog_bg;
          RadiusCardView radiusCardView = (RadiusCardView)ViewBindings.findChildViewById(view, i);
          if (radiusCardView != null) {
            // This is a second cast of the same view, so alphaBg is the root itself and not a
            // separate child.
            RelativeLayout relativeLayout2 = (RelativeLayout)view;
            return new DialogVoiceAreaListBinding(relativeLayout1, relativeLayout2, imageView, shapeFrameLayout, recyclerView, radiusCardView);
          } 
        } 
      } 
    } 
    // Each failed check ends here. For example, a missing view_dialog_bg leaves i at that ID after
    // the first three lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static DialogVoiceAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching. Attaching happens only via addView below,
    // so attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.dialog_voice_area_list, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same instance as alphaBg.
    return this.rootView;
  }
}

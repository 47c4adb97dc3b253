/*
 * Holds typed references to the two required children of R.layout.dialog_enrich_profile_guide, an
 * ImageView and a ShapeTextView. Both inflate overloads build the tree and pass the root to bind.
 * bind finds both children and builds the binding, or throws naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_enrich_profile_guide; every field is non-null once bind returns.
 */
public final class DialogEnrichProfileGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseView;

  @NonNull
  public final ShapeTextView tvStart;

  /**
   * Keeps the three references without checks; only bind ensures they are non-null.
   */
  public DialogEnrichProfileGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseView, @NonNull ShapeTextView tvStart) {
    this.rootView = rootView;
    this.imgCloseView = imgCloseView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnrichProfileGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView and only when attachToParent is true, so that case needs a
   * non-null parent.
   */
  @NonNull
  public static DialogEnrichProfileGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enrich_profile_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_close_view is checked before tv_start, so if both are absent the message names
   * img_close_view.
   */
  @NonNull
  public static DialogEnrichProfileGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close_view;
      ImageView imgCloseView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Both children were found; a root of another class than LinearLayout throws
      // ClassCastException here.
      return new DialogEnrichProfileGuideBinding((LinearLayout) rootView, imgCloseView, tvStart);
    }
    // Reached only by a break; id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

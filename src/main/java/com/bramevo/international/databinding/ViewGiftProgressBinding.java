/*
 * Binds the view_gift_progress layout: a FrameLayout root with a background ImageView, a
 * ShapeFrameLayout and a plain View. bind resolves those three children by id in order and throws
 * an error naming the first missing one. frRoot is taken from the root itself rather than looked
 * up.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewGiftProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same instance as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ShapeFrameLayout pr1;

  @NonNull
  public final View pr2Bg;

  public ViewGiftProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frRoot,
      @NonNull ImageView imBg, @NonNull ShapeFrameLayout pr1, @NonNull View pr2Bg) {
    this.rootView = rootView;
    this.frRoot = frRoot;
    this.imBg = imBg;
    this.pr1 = pr1;
    this.pr2Bg = pr2Bg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frRoot needs no lookup, so it can never be the id reported as missing. A root that is not
      // a FrameLayout fails here with a ClassCastException before any child search.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.pr_1;
      ShapeFrameLayout pr1 = ViewBindings.findChildViewById(rootView, id);
      if (pr1 == null) {
        break missingId;
      }

      // The field is typed as a plain View, so any view class under pr_2_bg is accepted.
      id = R.id.pr_2_bg;
      View pr2Bg = ViewBindings.findChildViewById(rootView, id);
      if (pr2Bg == null) {
        break missingId;
      }

      return new ViewGiftProgressBinding((FrameLayout) rootView, frRoot, imBg, pr1, pr2Bg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGiftProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_progress, parent, false);
    // parent must not be null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Wraps the fragment_live_doodle_template_empty layout: a LinearLayout top view with a
 * ShapeFrameLayout, a background image and two text views. inflate creates the views from the
 * resource and hands the top view to bind, which finds the four children by ID and builds the
 * binding, or throws naming the first one missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * Immutable holder for the four child views plus the top view. Instances built by bind never hold
 * null fields.
 */
public final class FragmentLiveDoodleTemplateEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flDoodleManager;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvHint;

  public FragmentLiveDoodleTemplateEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout flDoodleManager, @NonNull ImageView ivBg, @NonNull TextView tvButton,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.flDoodleManager = flDoodleManager;
    this.ivBg = ivBg;
    this.tvButton = tvButton;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDoodleTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used for layout params even if attachToParent is false. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentLiveDoodleTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_doodle_template_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_doodle_manager, iv_bg, tv_button, tv_hint. If both tv_button and
    // tv_hint are absent, the exception names tv_button.
    missingId: {
      id = R.id.fl_doodle_manager;
      ShapeFrameLayout flDoodleManager = ViewBindings.findChildViewById(rootView, id);
      if (flDoodleManager == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four views were found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-ID error.
      return new FragmentLiveDoodleTemplateEmptyBinding((LinearLayout) rootView, flDoodleManager,
          ivBg, tvButton, tvHint);
    }
    // getResourceName gives the package:type/entry form of the last ID tried, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

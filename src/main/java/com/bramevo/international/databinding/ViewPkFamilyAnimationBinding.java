/*
 * Binds a family PK animation layout: left and right containers, each with a header image and a
 * text view, plus an SVGA animation view, all under a FrameLayout root. inflate loads
 * R.layout.view_pk_family_animation and passes the root to bind. bind looks up each child by id in
 * a fixed order and throws on the first one missing. The root FrameLayout is exposed twice, as
 * rootLayout and as rootView, and getRoot returns rootLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;

public final class ViewPkFamilyAnimationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView headerLeft;

  @NonNull
  public final ImageView headerRight;

  @NonNull
  public final FrameLayout llRootLeft;

  @NonNull
  public final FrameLayout llRootRight;

  /**
   * Holds the same FrameLayout object as rootLayout, since bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * The rootView1 parameter fills the rootView field, while rootLayout is the one getRoot returns.
   */
  public ViewPkFamilyAnimationBinding(@NonNull FrameLayout rootLayout,@NonNull ImageView headerLeft,
      @NonNull ImageView headerRight,@NonNull FrameLayout llRootLeft,@NonNull FrameLayout llRootRight,@NonNull FrameLayout rootView1,@NonNull SVGAImageView svgView,
      @NonNull AppCompatTextView tvLeft,@NonNull AppCompatTextView tvRight) {this.rootLayout = rootLayout;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.llRootLeft = llRootLeft;
    this.llRootRight = llRootRight;
    this.rootView = rootView1;
    this.svgView = svgView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewPkFamilyAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkFamilyAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.view_pk_family_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkFamilyAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is header_left, header_right, ll_root_left, ll_root_right, svg_view, tv_left,
    // tv_right. If both header_right and tv_left are absent, only header_right is reported.
    missingId: {
      id = R.id.header_left;
      ImageView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      ImageView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.ll_root_left;
      FrameLayout llRootLeft = ViewBindings.findChildViewById(rootView, id);
      if (llRootLeft == null) {
        break missingId;
      }

      id = R.id.ll_root_right;
      FrameLayout llRootRight = ViewBindings.findChildViewById(rootView, id);
      if (llRootRight == null) {
        break missingId;
      }

      // The root is cast between the container checks and the svg lookup. A root of the wrong type
      // therefore throws ClassCastException before svg_view, tv_left and tv_right are checked.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.svg_view;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootLayout and once as rootView1.
      return new ViewPkFamilyAnimationBinding((FrameLayout) rootView, headerLeft, headerRight,
          llRootLeft, llRootRight, rootView1, svgView, tvLeft, tvRight);
    }
    // Turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

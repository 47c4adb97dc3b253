/*
 * Binds the view_game_recommend layout: a ShapeFrameLayout root holding a tips ImageView and a
 * ViewFlipper. Either inflate path builds the tree and then calls bind, which resolves the two
 * children in a fixed order and throws on the first one that is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * 游戏推荐组件
 */
public final class ViewGameRecommendBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView imTips;

  @NonNull
  public final ViewFlipper viewFlipper;

  public ViewGameRecommendBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView imTips, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.imTips = imTips;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_tips;
      ImageView imTips = ViewBindings.findChildViewById(rootView, id);
      if (imTips == null) {
        break missingId;
      }

      // This lookup runs only after imTips is found, so if both views are absent the error names
      // im_tips, not view_flipper.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new ViewGameRecommendBinding((ShapeFrameLayout) rootView, imTips, viewFlipper);
    }
    // id was last set just before the lookup that failed, and getResourceName turns that int into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // parent still supplies layout params, and the addView below does the attaching, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

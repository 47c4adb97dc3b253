/*
 * Binds the view_lion_or_tiger_ticket layout: a ConstraintLayout with seven required children,
 * which are a ShapeableImageView, two ImageViews, a progress view, two ShapeTextViews and a
 * TextView. bind resolves them in field order and builds the holder only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing id. The inflate overloads
 * create the tree from the layout and pass its root to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewLionOrTigerTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProgressShape;

  @NonNull
  public final ImageView ivTitleGameBg;

  @NonNull
  public final ImageView ivTitleGameRight;

  /**
   * findChildViewById returns a generic type, so if a view with this id has another class, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BluedProgressView progressView;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvBeans;

  @NonNull
  public final TextView tvTitleGameTips;

  /**
   * The constructor stores the root and the seven views as given, without null checks; bind is the
   * path that guarantees they exist.
   */
  public ViewLionOrTigerTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProgressShape, @NonNull ImageView ivTitleGameBg,
      @NonNull ImageView ivTitleGameRight, @NonNull BluedProgressView progressView,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvBeans,
      @NonNull TextView tvTitleGameTips) {
    this.rootView = rootView;
    this.ivProgressShape = ivProgressShape;
    this.ivTitleGameBg = ivTitleGameBg;
    this.ivTitleGameRight = ivTitleGameRight;
    this.progressView = progressView;
    this.tvAdd = tvAdd;
    this.tvBeans = tvBeans;
    this.tvTitleGameTips = tvTitleGameTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLionOrTigerTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if both iv_progress_shape and
      // tv_add are missing, the first check breaks out and the message names iv_progress_shape.
      id = R.id.iv_progress_shape;
      ShapeableImageView ivProgressShape = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressShape == null) {
        break missingId;
      }

      id = R.id.iv_title_game_bg;
      ImageView ivTitleGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleGameBg == null) {
        break missingId;
      }

      id = R.id.iv_title_game_right;
      ImageView ivTitleGameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleGameRight == null) {
        break missingId;
      }

      id = R.id.progress_view;
      BluedProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_title_game_tips;
      TextView tvTitleGameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGameTips == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ViewLionOrTigerTicketBinding((ConstraintLayout) rootView, ivProgressShape,
          ivTitleGameBg, ivTitleGameRight, progressView, tvAdd, tvBeans, tvTitleGameTips);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLionOrTigerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLionOrTigerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflate build matching layout params while still
    // returning the layout root. parent must not be null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_lion_or_tiger_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

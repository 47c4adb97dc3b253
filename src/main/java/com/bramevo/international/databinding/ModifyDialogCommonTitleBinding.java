/*
 * Binds a layout whose root is a ShapeConstraintLayout, exposing the root under two fields and
 * five looked-up children. inflate builds the hierarchy and passes it to bind. bind searches the
 * ids in a fixed order and throws on the first one missing. The root is never searched for: it is
 * cast, so only its type, not its presence, can fail.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ModifyDialogCommonTitleBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imClose;

  /**
   * Always the same object as rootView, because bind fills both from the single root view.
   */
  @NonNull
  public final ShapeConstraintLayout menuRoot;

  @NonNull
  public final LinearLayout rootTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  public ModifyDialogCommonTitleBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imClose, @NonNull ShapeConstraintLayout menuRoot,
      @NonNull LinearLayout rootTitle, @NonNull TextView tvSubTitle,
      @NonNull ShapeTextView tvTitle, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.menuRoot = menuRoot;
    this.rootTitle = rootTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyDialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach getRoot() itself, and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyDialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the parent, if any, only
    // supplies layout params before addView.
    View root = inflater.inflate(R.layout.modify_dialog_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyDialogCommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // Cast without changing id; the root throws ClassCastException here unless it is a
      // ShapeConstraintLayout.
      ShapeConstraintLayout menuRoot = (ShapeConstraintLayout) rootView;

      id = R.id.root_title;
      LinearLayout rootTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This id must resolve to a ShapeTextView, while tv_sub_title and tv_title_tips are plain
      // TextView. A view of the wrong type throws ClassCastException on assignment instead of
      // taking the break.
      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      return new ModifyDialogCommonTitleBinding((ShapeConstraintLayout) rootView, imClose,
          menuRoot, rootTitle, tvSubTitle, tvTitle, tvTitleTips);
    }
    // Reached only after a break, and reports the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

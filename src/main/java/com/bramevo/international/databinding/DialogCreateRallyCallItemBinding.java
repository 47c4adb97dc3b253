/*
 * Binds one dialog_create_rally_call_item block, which the rally call dialog binds three times for
 * its mode children. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind called directly on an existing root, as DialogCreateRallyCallBinding
 * does for each mode child. bind resolves eleven required children in a fixed order and throws on
 * the first one missing, so any returned binding has every field set.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;

public final class DialogCreateRallyCallItemBinding implements ViewBinding {
  /**
   * When bound from the dialog this is the mode_N_layout child, not the dialog root, so getRoot
   * here returns that child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivModeBeans;

  @NonNull
  public final ImageView ivModeBg;

  @NonNull
  public final ImageView ivModeGift;

  @NonNull
  public final ImageView ivModeSelected;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ShapeBackgroundView lockBg;

  @NonNull
  public final ShapeBackgroundView previewBg;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPreview;

  /**
   * Stores the views as given with no checks; bind is what ensures that each one was found.
   */
  public DialogCreateRallyCallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivModeBeans, @NonNull ImageView ivModeBg,
      @NonNull ImageView ivModeGift, @NonNull ImageView ivModeSelected,
      @NonNull ImageView ivPreview, @NonNull ShapeBackgroundView lockBg,
      @NonNull ShapeBackgroundView previewBg, @NonNull TextView tvBeans, @NonNull TextView tvLock,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivModeBeans = ivModeBeans;
    this.ivModeBg = ivModeBg;
    this.ivModeGift = ivModeGift;
    this.ivModeSelected = ivModeSelected;
    this.ivPreview = ivPreview;
    this.lockBg = lockBg;
    this.previewBg = previewBg;
    this.tvBeans = tvBeans;
    this.tvLock = tvLock;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRallyCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRallyCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_create_rally_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only under the given root. When this is called for a mode child, the same ids
   * in the other two mode blocks are therefore never matched, which is what lets three copies of
   * this layout live in one dialog.
   */
  @NonNull
  public static DialogCreateRallyCallItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_mode_beans;
      ImageView ivModeBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBeans == null) {
        break missingId;
      }

      id = R.id.iv_mode_bg;
      ImageView ivModeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBg == null) {
        break missingId;
      }

      id = R.id.iv_mode_gift;
      ImageView ivModeGift = ViewBindings.findChildViewById(rootView, id);
      if (ivModeGift == null) {
        break missingId;
      }

      id = R.id.iv_mode_selected;
      ImageView ivModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSelected == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.lock_bg;
      ShapeBackgroundView lockBg = ViewBindings.findChildViewById(rootView, id);
      if (lockBg == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      ShapeBackgroundView previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // eleven lookups have succeeded.
      return new DialogCreateRallyCallItemBinding((ConstraintLayout) rootView, ivLock, ivModeBeans,
          ivModeBg, ivModeGift, ivModeSelected, ivPreview, lockBg, previewBg, tvBeans, tvLock,
          tvPreview);
    }
    // When called from the dialog binding, this exception propagates out of that bind unchanged.
    // Its name is the item's own id, for example one ending in id/iv_lock, not the id of the mode
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

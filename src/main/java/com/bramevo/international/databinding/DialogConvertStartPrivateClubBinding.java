/*
 * Holds typed references to the children of R.layout.dialog_convert_start_private_club: three
 * ImageView and two TextView fields. Both inflate overloads build the tree and pass its root to
 * bind. bind finds each child in a fixed order, then builds the binding, or throws with the
 * resource name of the first missing id.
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

import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_convert_start_private_club; every field is non-null once bind returns.
 */
public final class DialogConvertStartPrivateClubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStartPrivateClub;

  /**
   * Stores the five children and the root unchecked; bind is the path that guarantees none is
   * null.
   */
  public DialogConvertStartPrivateClubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivShape, @NonNull ImageView ivTitleBg, @NonNull TextView tvCancel,
      @NonNull TextView tvStartPrivateClub) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivShape = ivShape;
    this.ivTitleBg = ivTitleBg;
    this.tvCancel = tvCancel;
    this.tvStartPrivateClub = tvStartPrivateClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent is passed and nothing is attached.
   */
  @NonNull
  public static DialogConvertStartPrivateClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds the inflater's layout params; attaching happens only by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogConvertStartPrivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_convert_start_private_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_bg, iv_shape, iv_title_bg, tv_cancel, then tv_start_private_club. With iv_shape and
   * tv_cancel both missing, the message names iv_shape.
   */
  @NonNull
  public static DialogConvertStartPrivateClubBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on leaving the labeled block by break it still names the view
    // that was not found.
    int id;
    // A break jumps past the return to the throw below; normal completion of the block never
    // happens, because its last statement returns.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start_private_club;
      TextView tvStartPrivateClub = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrivateClub == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogConvertStartPrivateClubBinding((LinearLayout) rootView, ivBg, ivShape, ivTitleBg,
          tvCancel, tvStartPrivateClub);
    }
    // The missing id becomes its full resource name inside the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

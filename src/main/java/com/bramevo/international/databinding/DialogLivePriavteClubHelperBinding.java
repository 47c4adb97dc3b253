/*
 * Binds the views of the dialog_live_priavte_club_helper layout (a close icon and a title under a
 * ShapeConstraintLayout root) to final fields. Either inflate overload builds the tree and passes
 * it to bind, which checks both children in turn and throws naming the first one missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogLivePriavteClubHelperBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  public DialogLivePriavteClubHelperBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePriavteClubHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePriavteClubHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still yields parent-derived LayoutParams.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_priavte_club_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePriavteClubHelperBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if iv_close is found and tv_title is not, the break leaves
    // id at R.id.tv_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ShapeConstraintLayout root; otherwise it throws ClassCastException.
      return new DialogLivePriavteClubHelperBinding((ShapeConstraintLayout) rootView, ivClose,
          tvTitle);
    }
    // The resource name of the missing id makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_audience_treasure_version_change layout in a binding with seven required
 * child views. The inflate overloads produce the root and pass it to bind. bind resolves the
 * children one at a time and constructs the binding only if every lookup succeeds. A missing child
 * produces a NullPointerException carrying that child's resource name.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentAudienceTreasureVersionChangeBinding implements ViewBinding {
  /**
   * Inflated root, exposed through getRoot and cast to ConstraintLayout by bind.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final ConstraintLayout viewBody;

  /**
   * Keeps the supplied views as they are. Non-null is ensured only when the instance comes from
   * bind.
   */
  public FragmentAudienceTreasureVersionChangeBinding(ConstraintLayout rootView,
      ShapeFrameLayout blLayout, TextView btnOk, ImageView imageHint, ImageView ivClose,
      TextView tvHint, ShapeTextView tvHint1, ConstraintLayout viewBody) {
    this.rootView = rootView;
    this.blLayout = blLayout;
    this.btnOk = btnOk;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceTreasureVersionChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceTreasureVersionChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is decided by the
    // next check.
    View root = inflater.inflate(R.layout.fragment_audience_treasure_version_change, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceTreasureVersionChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // failed.
    missingId: {
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // btnOk is bound as a TextView, so it is handled through TextView methods.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      ShapeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // All seven children were found to get here. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentAudienceTreasureVersionChangeBinding((ConstraintLayout) rootView, blLayout,
          btnOk, imageHint, ivClose, tvHint, tvHint1, viewBody);
    }
    // Builds a readable name such as "package:id/btn_ok" from the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_family_user_following layout, a ConstraintLayout root with an avatar image, a
 * follow-state ShapeTextView and a name TextView, all required. The inflate overloads create the
 * tree and forward it to bind. bind resolves the three children in declaration order and fails on
 * the first one that is absent. The resulting fields are final, so one binding instance stays tied
 * to one inflated tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFamilyUserFollowingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeTextView tvFollowState;

  @NonNull
  public final TextView tvName;

  /**
   * Public constructor that assembles a binding from views the caller already holds; unlike bind,
   * it runs no lookups or checks.
   */
  public ItemFamilyUserFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ShapeTextView tvFollowState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvFollowState = tvFollowState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyUserFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyUserFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent's layout params without adding the view twice. The addView
    // below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_family_user_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyUserFollowingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_avatar, then tv_follow_state, then tv_name; id keeps the value of the last
    // attempt so the error path can name it.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      ShapeTextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after all three children resolve, so a missing child is
      // reported before a wrong root type.
      return new ItemFamilyUserFollowingBinding((ConstraintLayout) rootView, imgAvatar,
          tvFollowState, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

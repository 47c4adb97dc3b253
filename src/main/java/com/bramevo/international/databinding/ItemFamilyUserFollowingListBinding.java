/*
 * Binds the item_family_user_following_list layout to six typed, required descendants of a
 * ConstraintLayout root. Calls go from inflate to bind. bind walks the ids in a fixed order and
 * leaves through a labeled break at the first null lookup; otherwise it constructs the binding
 * with every view. imgFollowState (a ShapeBackgroundView) and tvFollowState (a TextView) are
 * looked up under separate ids, img_follow_state and tv_follow_state.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFamilyUserFollowingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  /**
   * Declared as ShapeBackgroundView, so img_follow_state must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeBackgroundView imgFollowState;

  @NonNull
  public final TextView tvFamilyInfo;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvView;

  public ItemFamilyUserFollowingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ShapeBackgroundView imgFollowState,
      @NonNull TextView tvFamilyInfo, @NonNull TextView tvFollowState, @NonNull TextView tvName,
      @NonNull ShapeTextView tvView) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgFollowState = imgFollowState;
    this.tvFamilyInfo = tvFamilyInfo;
    this.tvFollowState = tvFollowState;
    this.tvName = tvName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyUserFollowingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyUserFollowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when asked; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_family_user_following_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyUserFollowingListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves the block at its break, skipping the constructor; id then holds the
    // one lookup that returned null.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_follow_state;
      ShapeBackgroundView imgFollowState = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowState == null) {
        break missingId;
      }

      id = R.id.tv_family_info;
      TextView tvFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyInfo == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      // tv_name is looked up after tv_follow_state, so a layout lacking both reports
      // tv_follow_state.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      ShapeTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemFamilyUserFollowingListBinding((ConstraintLayout) rootView, imgAvatar,
          imgFollowState, tvFamilyInfo, tvFollowState, tvName, tvView);
    }
    // getResourceName turns the stored int back into a package:type/entry string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

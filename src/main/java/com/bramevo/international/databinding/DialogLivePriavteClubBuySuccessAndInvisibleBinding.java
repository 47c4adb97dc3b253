/*
 * Binds the views of the dialog_live_priavte_club_buy_success_and_invisible layout to typed final
 * fields: two avatar images, two ShapeTextViews and a title, held under a ShapeConstraintLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind resolves every
 * required child in a fixed order and fails on the first missing one with a NullPointerException
 * that names its id. The instance holds only these references and getRoot returns the inflated
 * root.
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
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLivePriavteClubBuySuccessAndInvisibleBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarStar;

  @NonNull
  public final ShapeTextView tvInvisibleName;

  @NonNull
  public final ShapeTextView tvSwitchToNormalLive;

  @NonNull
  public final TextView tvTitle;

  public DialogLivePriavteClubBuySuccessAndInvisibleBinding(
      @NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarStar, @NonNull ShapeTextView tvInvisibleName,
      @NonNull ShapeTextView tvSwitchToNormalLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStar = ivAvatarStar;
    this.tvInvisibleName = tvInvisibleName;
    this.tvSwitchToNormalLive = tvSwitchToNormalLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePriavteClubBuySuccessAndInvisibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams, so they must be
    // set when the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePriavteClubBuySuccessAndInvisibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent but still
    // returns the root. A true attachToParent then requires parent to be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_live_priavte_club_buy_success_and_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePriavteClubBuySuccessAndInvisibleBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means the break leaves it on the first absent view. For
    // example, with iv_avatar found and iv_avatar_star missing, the exception names
    // iv_avatar_star, and the three text views are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_star;
      ImageView ivAvatarStar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStar == null) {
        break missingId;
      }

      id = R.id.tv_invisible_name;
      ShapeTextView tvInvisibleName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleName == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_normal_live;
      ShapeTextView tvSwitchToNormalLive = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToNormalLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ShapeConstraintLayout root; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new DialogLivePriavteClubBuySuccessAndInvisibleBinding(
          (ShapeConstraintLayout) rootView, ivAvatar, ivAvatarStar, tvInvisibleName,
          tvSwitchToNormalLive, tvTitle);
    }
    // getResourceName converts the id kept by the break into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

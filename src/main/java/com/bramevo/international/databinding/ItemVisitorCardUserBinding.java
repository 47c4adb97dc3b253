/*
 * Binds the views of the item_visitor_card_user layout, whose root is a ConstraintLayout, to final
 * typed fields. Inflation runs through the three-argument inflate, which builds the tree and
 * delegates to bind. bind checks ten child ids one after another, stops at the first that is
 * missing and reports it by name. Several fields have custom view types, and each lookup's result
 * is cast to its field's type, so the layout must declare those classes or subclasses of them.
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
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVisitorCardUserBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ShapeBackgroundView bottomCover;

  @NonNull
  public final ImageView imgLiveMark;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ShapeBackgroundView onlineMark;

  @NonNull
  public final ShapeLinearLayout rootOnlineStatus;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final RtlTextView tvExtraInfo;

  @NonNull
  public final ShapeTextView tvLiveMark;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final ShapeTextView tvRewardGuide;

  /**
   * Stores the given views as they are; unlike bind it checks nothing, so a null passed here stays
   * null.
   */
  public ItemVisitorCardUserBinding(ConstraintLayout root, ShapeBackgroundView bottomCover,
      ImageView imgLiveMark, ShapeableImageView imgUserAvatar, ShapeBackgroundView onlineMark,
      ShapeLinearLayout rootOnlineStatus, TextView tvBasicInfo, RtlTextView tvExtraInfo,
      ShapeTextView tvLiveMark, TextView tvOnline, ShapeTextView tvRewardGuide) {
    this.root = root;
    this.bottomCover = bottomCover;
    this.imgLiveMark = imgLiveMark;
    this.imgUserAvatar = imgUserAvatar;
    this.onlineMark = onlineMark;
    this.rootOnlineStatus = rootOnlineStatus;
    this.tvBasicInfo = tvBasicInfo;
    this.tvExtraInfo = tvExtraInfo;
    this.tvLiveMark = tvLiveMark;
    this.tvOnline = tvOnline;
    this.tvRewardGuide = tvRewardGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVisitorCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is returned detached, with no parent to
    // base its layout params on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_card_user, parent, false);
    // Attaching after inflation means bind always receives the card root itself, never the parent
    // that the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCardUserBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this label, and their order here fixes which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.bottom_cover;
      ShapeBackgroundView bottomCover = ViewBindings.findChildViewById(rootView, id);
      if (bottomCover == null) {
        break missingId;
      }

      id = R.id.img_live_mark;
      ImageView imgLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveMark == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.online_mark;
      ShapeBackgroundView onlineMark = ViewBindings.findChildViewById(rootView, id);
      if (onlineMark == null) {
        break missingId;
      }

      id = R.id.root_online_status;
      ShapeLinearLayout rootOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (rootOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      // tv_extra_info is bound as a plain TextView in other item layouts; here the view must be an
      // RtlTextView or the inferred cast fails with ClassCastException.
      RtlTextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_live_mark;
      ShapeTextView tvLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMark == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_reward_guide;
      // Last lookup: reaching the return below means all ten views were present.
      ShapeTextView tvRewardGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGuide == null) {
        break missingId;
      }

      return new ItemVisitorCardUserBinding((ConstraintLayout) rootView, bottomCover, imgLiveMark,
          imgUserAvatar, onlineMark, rootOnlineStatus, tvBasicInfo, tvExtraInfo, tvLiveMark,
          tvOnline, tvRewardGuide);
    }
    // For example, with only tv_online missing, eight lookups succeed and the ninth breaks with id
    // set to R.id.tv_online, so the message names that id instead of showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind callers see it as a crash unless they catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

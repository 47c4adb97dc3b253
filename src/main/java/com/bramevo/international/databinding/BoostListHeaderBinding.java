/*
 * Binds the boost_list_header layout to typed fields. The static inflate overloads build the view
 * tree and pass its root to bind. bind finds eight required child views by ID in a fixed order and
 * hands them, with the RelativeLayout root, to the constructor. The constructor only stores what
 * it receives, so every non-null guarantee on the fields rests on bind's checks. getRoot returns
 * the stored root, the same view that was inflated or passed to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.boost.bizview.AvatarWaterRippleBgView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.nearby.bizview.TimerFlipView;

public final class BoostListHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView boostHeaderBgBo;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgFaceVerify;

  @NonNull
  public final ImageView imgVipMark;

  /**
   * This field is typed as a project view class. bind's lookup therefore casts the found view to
   * LiveSvgImageView and fails with ClassCastException if the view under that ID has another type.
   */
  @NonNull
  public final LiveSvgImageView imgVoiceLive;

  @NonNull
  public final AvatarWaterRippleBgView ivBg;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TimerFlipView tvBoostTime;

  public BoostListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boostHeaderBgBo, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgFaceVerify, @NonNull ImageView imgVipMark,
      @NonNull LiveSvgImageView imgVoiceLive, @NonNull AvatarWaterRippleBgView ivBg,
      @NonNull TextView nameView, @NonNull TimerFlipView tvBoostTime) {
    this.rootView = rootView;
    this.boostHeaderBgBo = boostHeaderBgBo;
    this.imgAvatar = imgAvatar;
    this.imgFaceVerify = imgFaceVerify;
    this.imgVipMark = imgVipMark;
    this.imgVoiceLive = imgVoiceLive;
    this.ivBg = ivBg;
    this.nameView = nameView;
    this.tvBoostTime = tvBoostTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no parent-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off keeps the returned view the layout root rather than
    // parent. The manual addView then attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.boost_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order and each sets id first, so when several views are absent the
    // exception names only the earliest one. With img_vip_mark and name_view both missing, id
    // holds R.id.img_vip_mark at the break.
    missingId: {
      id = R.id.boost_header_bg_bo;
      ImageView boostHeaderBgBo = ViewBindings.findChildViewById(rootView, id);
      if (boostHeaderBgBo == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_face_verify;
      ImageView imgFaceVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceVerify == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.img_voice_live;
      LiveSvgImageView imgVoiceLive = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceLive == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AvatarWaterRippleBgView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_boost_time;
      TimerFlipView tvBoostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostTime == null) {
        break missingId;
      }

      return new BoostListHeaderBinding((RelativeLayout) rootView, boostHeaderBgBo, imgAvatar,
          imgFaceVerify, imgVipMark, imgVoiceLive, ivBg, nameView, tvBoostTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_hee_list_user layout. Either inflate overload leads
 * to bind, which looks up seven children and stores them with the ConstraintLayout root in final
 * fields. A missing child makes bind throw a NullPointerException naming the first absent id,
 * instead of returning a partly filled instance.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHeeListUserBinding implements ViewBinding {
  /**
   * Item root. bind casts its argument to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerRoot;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final LiveSvgImageView imgVoiceLive;

  @NonNull
  public final RtlTextView tvExtraInfo;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ShapeBackgroundView viewOnline;

  /**
   * Takes the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public ItemHeeListUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerRoot, @NonNull ShapeableImageView imgUserAvatar,
      @NonNull LiveSvgImageView imgVoiceLive, @NonNull RtlTextView tvExtraInfo,
      @NonNull TextView tvOnlineTime, @NonNull TextView tvUserInfo,
      @NonNull ShapeBackgroundView viewOnline) {
    this.rootView = rootView;
    this.headerRoot = headerRoot;
    this.imgUserAvatar = imgUserAvatar;
    this.imgVoiceLive = imgVoiceLive;
    this.tvExtraInfo = tvExtraInfo;
    this.tvOnlineTime = tvOnlineTime;
    this.tvUserInfo = tvUserInfo;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given
   * LayoutParams from a container.
   */
  @NonNull
  public static ItemHeeListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeeListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. Attaching inside inflate would
    // return the parent, and bind would then look for the ids under it.
    View root = inflater.inflate(R.layout.item_hee_list_user, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeeListUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break out of this block leaves the id of the
    // missing view for the error message.
    missingId: {
      id = R.id.header_root;
      FrameLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_voice_live;
      LiveSvgImageView imgVoiceLive = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceLive == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      RtlTextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.view_online;
      ShapeBackgroundView viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      return new ItemHeeListUserBinding((ConstraintLayout) rootView, headerRoot, imgUserAvatar,
          imgVoiceLive, tvExtraInfo, tvOnlineTime, tvUserInfo, viewOnline);
    }
    // getResourceName gives the package:type/entry form, so a missing img_voice_live is reported
    // by that entry name. Later ids in the sequence are never checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout of image and text views, two of them custom text view
 * classes, to final fields. Inflation through either overload and direct calls on an existing root
 * both end in bind. There, seven ids are searched in a fixed order, with a complete binding
 * returned on success and a NullPointerException naming the first absent id otherwise.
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

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;

/**
 * Binds R.layout.fragment_privacy_album_request; every field is non-null once bind returns.
 */
public final class FragmentPrivacyAlbumRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first four fields are all ImageView, so bind accepts any ImageView subclass under those
   * ids.
   */
  @NonNull
  public final ImageView imgPrivacyBg;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final ImageView ivLockStatus;

  @NonNull
  public final ImageView ivPrivacyAlbum;

  /**
   * Typed RtlTextView, while tvApplyDesc is a plain TextView, so only this id and tv_apply need a
   * specific custom class at bind time.
   */
  @NonNull
  public final RtlTextView tvAlbumNumber;

  @NonNull
  public final MarqueTextView tvApply;

  @NonNull
  public final TextView tvApplyDesc;

  /**
   * Copies references only; four ImageView parameters in a row mean a swapped argument still
   * compiles.
   */
  public FragmentPrivacyAlbumRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPrivacyBg, @NonNull ImageView imgUserAvatar,
      @NonNull ImageView ivLockStatus, @NonNull ImageView ivPrivacyAlbum,
      @NonNull RtlTextView tvAlbumNumber, @NonNull MarqueTextView tvApply,
      @NonNull TextView tvApplyDesc) {
    this.rootView = rootView;
    this.imgPrivacyBg = imgPrivacyBg;
    this.imgUserAvatar = imgUserAvatar;
    this.ivLockStatus = ivLockStatus;
    this.ivPrivacyAlbum = ivPrivacyAlbum;
    this.tvAlbumNumber = tvAlbumNumber;
    this.tvApply = tvApply;
    this.tvApplyDesc = tvApplyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyAlbumRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyAlbumRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached separately
    // below.
    View root = inflater.inflate(R.layout.fragment_privacy_album_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyAlbumRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search stops at the first null, so if img_user_avatar is missing the error names it even
    // when tv_apply is missing as well.
    missingId: {
      id = R.id.img_privacy_bg;
      ImageView imgPrivacyBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyBg == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lock_status;
      ImageView ivLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLockStatus == null) {
        break missingId;
      }

      id = R.id.iv_privacy_album;
      ImageView ivPrivacyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_number;
      RtlTextView tvAlbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNumber == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      // The declared type acts as an unchecked cast; a view that is not a MarqueTextView under
      // tv_apply raises a ClassCastException here.
      MarqueTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_desc;
      TextView tvApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDesc == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires a LinearLayout.
      return new FragmentPrivacyAlbumRequestBinding((LinearLayout) rootView, imgPrivacyBg,
          imgUserAvatar, ivLockStatus,
          ivPrivacyAlbum, tvAlbumNumber, tvApply, tvApplyDesc);
    }
    // Reached only from a break, with id holding the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

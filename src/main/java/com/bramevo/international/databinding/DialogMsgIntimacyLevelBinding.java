/*
 * Binds the dialog_msg_intimacy_level tree to nine child views under a LinearLayout root: two
 * ShapeableImageViews, a tv_days text, and image and text views numbered 0 to 2. Views reach the
 * holder only through bind, which the inflate methods call and which can also be called directly.
 * bind resolves the nine ids in a fixed order and throws on the first miss. The numbered views are
 * separate fields rather than an array, so code that fills them must address each one by name.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds R.layout.dialog_msg_intimacy_level; every field is non-null once bind returns.
 */
public final class DialogMsgIntimacyLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgHisAvatar;

  /**
   * The trailing digit of each numbered field matches its layout id. For example, imgMark0 is
   * bound from img_mark0 and tvTimes2 from tv_times2.
   */
  @NonNull
  public final ImageView imgMark0;

  @NonNull
  public final ImageView imgMark1;

  @NonNull
  public final ImageView imgMark2;

  @NonNull
  public final ShapeableImageView imgMineAvatar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTimes0;

  @NonNull
  public final TextView tvTimes1;

  @NonNull
  public final TextView tvTimes2;

  /**
   * Parameter order must match the field list. Several adjacent parameters share a type, so
   * swapping tvTimes1 and tvTimes2 would compile and bind the wrong text view.
   */
  public DialogMsgIntimacyLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgHisAvatar, @NonNull ImageView imgMark0,
      @NonNull ImageView imgMark1, @NonNull ImageView imgMark2,
      @NonNull ShapeableImageView imgMineAvatar, @NonNull TextView tvDays,
      @NonNull TextView tvTimes0, @NonNull TextView tvTimes1, @NonNull TextView tvTimes2) {
    this.rootView = rootView;
    this.imgHisAvatar = imgHisAvatar;
    this.imgMark0 = imgMark0;
    this.imgMark1 = imgMark1;
    this.imgMark2 = imgMark2;
    this.imgMineAvatar = imgMineAvatar;
    this.tvDays = tvDays;
    this.tvTimes0 = tvTimes0;
    this.tvTimes1 = tvTimes1;
    this.tvTimes2 = tvTimes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_msg_intimacy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgIntimacyLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_his_avatar;
      // A view with this id that is not a ShapeableImageView throws ClassCastException on
      // assignment rather than being reported as missing.
      ShapeableImageView imgHisAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgHisAvatar == null) {
        break missingId;
      }

      id = R.id.img_mark0;
      ImageView imgMark0 = ViewBindings.findChildViewById(rootView, id);
      if (imgMark0 == null) {
        break missingId;
      }

      id = R.id.img_mark1;
      ImageView imgMark1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMark1 == null) {
        break missingId;
      }

      id = R.id.img_mark2;
      ImageView imgMark2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMark2 == null) {
        break missingId;
      }

      id = R.id.img_mine_avatar;
      ShapeableImageView imgMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMineAvatar == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_times0;
      TextView tvTimes0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes0 == null) {
        break missingId;
      }

      id = R.id.tv_times1;
      TextView tvTimes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes1 == null) {
        break missingId;
      }

      id = R.id.tv_times2;
      TextView tvTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top-level element fails here
      // after all nine lookups have passed.
      return new DialogMsgIntimacyLevelBinding((LinearLayout) rootView, imgHisAvatar, imgMark0,
          imgMark1, imgMark2, imgMineAvatar, tvDays, tvTimes0, tvTimes1, tvTimes2);
    }
    // Reached only via break. If the first six ids resolve and tv_times0 is absent, id is
    // R.id.tv_times0 and the message names it, leaving tv_times1 and tv_times2 unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

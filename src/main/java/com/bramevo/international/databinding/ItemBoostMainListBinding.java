/*
 * Holds typed references to the twelve views of the item_boost_main_list layout, rooted in a
 * LinearLayout and including the ShapeTextView and LiveSvgImageView types. Inflation goes through
 * the three-argument inflate, which always ends in bind, and bind can also be called on a row that
 * is already inflated. It resolves eleven required children by ID in a fixed order. It either
 * builds the holder or throws a NullPointerException naming the first ID it could not find.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemBoostMainListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final ImageView imgFaceVerify;

  @NonNull
  public final ImageView imgUserInfo;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final LiveSvgImageView imgVoiceLive;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvLanguage;

  @NonNull
  public final LinearLayout tvTag;

  @NonNull
  public final ShapeTextView tvTopic;

  @NonNull
  public final TextView tvUserInfo;

  public ItemBoostMainListBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerView,
      @NonNull ImageView imgFaceVerify, @NonNull ImageView imgUserInfo,
      @NonNull ImageView imgVipMark, @NonNull LiveSvgImageView imgVoiceLive,
      @NonNull TextView nameView, @NonNull TextView tvCity, @NonNull ShapeTextView tvLanguage,
      @NonNull LinearLayout tvTag, @NonNull ShapeTextView tvTopic, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imgFaceVerify = imgFaceVerify;
    this.imgUserInfo = imgUserInfo;
    this.imgVipMark = imgVipMark;
    this.imgVoiceLive = imgVoiceLive;
    this.nameView = nameView;
    this.tvCity = tvCity;
    this.tvLanguage = tvLanguage;
    this.tvTag = tvTag;
    this.tvTopic = tvTopic;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoostMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater creates no parent-derived layout params for the
    // root and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoostMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it, while the false flag stops the
    // inflater from attaching and makes it return the row root itself.
    View root = inflater.inflate(R.layout.item_boost_main_list, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoostMainListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break out of this labeled block, it
    // still holds the ID that failed. For example, with header_view present but img_face_verify
    // absent, the message names img_face_verify and no later ID is checked.
    missingId: {
      id = R.id.header_view;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_face_verify;
      ImageView imgFaceVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceVerify == null) {
        break missingId;
      }

      id = R.id.img_user_info;
      ImageView imgUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserInfo == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.img_voice_live;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // ID that is not a LiveSvgImageView fails with ClassCastException rather than a null break.
      LiveSvgImageView imgVoiceLive = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceLive == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_language;
      ShapeTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // tv_tag is bound as a LinearLayout, so callers get it as a container, not a TextView.
      id = R.id.tv_tag;
      LinearLayout tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      ShapeTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast fails if the view passed to
      // bind is not a LinearLayout.
      return new ItemBoostMainListBinding((LinearLayout) rootView, headerView, imgFaceVerify,
          imgUserInfo, imgVipMark, imgVoiceLive, nameView, tvCity, tvLanguage, tvTag, tvTopic,
          tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_vip_rewarded layout in a holder that exposes a PAGAnimImageView and
 * four TextViews under a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind. bind resolves the five ids in order with View.findViewById. It returns the holder once all
 * five are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_vip_rewarded; every field is non-null once bind returns.
 */
public final class FragmentVipRewardedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PAGAnimImageView imgVipBg;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvTitle;

  public FragmentVipRewardedBinding(@NonNull LinearLayout rootView, @NonNull PAGAnimImageView imgVipBg,
      @NonNull TextView tvButton1, @NonNull TextView tvContent, @NonNull TextView tvMinute,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgVipBg = imgVipBg;
    this.tvButton1 = tvButton1;
    this.tvContent = tvContent;
    this.tvMinute = tvMinute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so parent only contributes layout parameters and
    // attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_vip_rewarded, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRewardedBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; breaking out of the labelled block on a null result
    // carries that id to the error message.
    int id;
    missingId: {
      id = R.id.img_vip_bg;
      // Unlike ViewBindings.findChildViewById, View.findViewById also checks the root itself, so a
      // root carrying img_vip_bg would match here.
      PAGAnimImageView imgVipBg = rootView.findViewById(id);
      if (imgVipBg == null) {
        break missingId;
      }

      // The order img_vip_bg, tv_button1, tv_content, tv_minute, tv_title decides which id is
      // reported when several are missing.
      id = R.id.tv_button1;
      TextView tvButton1 = rootView.findViewById(id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new FragmentVipRewardedBinding((LinearLayout) rootView, imgVipBg, tvButton1, tvContent,
          tvMinute, tvTitle);
    }
    // getResourceName turns the saved id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

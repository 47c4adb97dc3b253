/*
 * Wraps the inflated fragment_vip_reward layout in a holder that exposes a CountDownTextView, an
 * ImageView and a PAGAnimImageView under a LinearLayout root. The inflate overloads create the
 * tree and always finish in bind. bind resolves the three ids in sequence and builds the holder
 * once all three are found. A null lookup ends it with a NullPointerException whose message names
 * the missing view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_vip_reward; every field is non-null once bind returns.
 */
public final class FragmentVipRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final ImageView imgAdView;

  @NonNull
  public final PAGAnimImageView pagAdView;

  public FragmentVipRewardBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTextView countDownView, @NonNull ImageView imgAdView,
      @NonNull PAGAnimImageView pagAdView) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.imgAdView = imgAdView;
    this.pagAdView = pagAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only supplies layout parameters, and
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_vip_reward, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The three checks run count_down_view, img_ad_view, pag_ad_view in that order; for example,
    // if both the image views are missing, the message reports img_ad_view.
    missingId: {
      id = R.id.count_down_view;
      // findChildViewById searches only below the root, so the root view itself never counts as
      // count_down_view.
      CountDownTextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }
      id = R.id.img_ad_view;
      ImageView imgAdView = ViewBindings.findChildViewById(rootView, id);
      if (imgAdView == null) {
        break missingId;
      }
      id = R.id.pag_ad_view;
      PAGAnimImageView pagAdView = ViewBindings.findChildViewById(rootView, id);
      if (pagAdView == null) {
        break missingId;
      }
      // The unchecked cast requires the layout's root element to be a LinearLayout.
      return new FragmentVipRewardBinding((LinearLayout) rootView, countDownView, imgAdView,
          pagAdView);
    }
    // getResourceName converts the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

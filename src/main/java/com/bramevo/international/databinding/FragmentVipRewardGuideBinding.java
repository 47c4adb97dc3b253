/*
 * Wraps the inflated fragment_vip_reward_guide layout in a holder that exposes a plain View, two
 * button TextViews, a content TextView and a title TextView. Both inflate overloads end in bind.
 * bind looks up the five ids below the root in field order. It returns the holder only if all five
 * are present; otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_vip_reward_guide; every field is non-null once bind returns.
 */
public final class FragmentVipRewardGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget the layout places under is_report.
   */
  @NonNull
  public final View isReport;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public so callers can build the holder from existing views; no null checks are made, so the
   * non-null annotations depend on the caller.
   */
  public FragmentVipRewardGuideBinding(@NonNull LinearLayout rootView, @NonNull View isReport,
      @NonNull TextView tvButton1, @NonNull TextView tvButton2, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isReport = isReport;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_vip_reward_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRewardGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // is_report is looked up first, so a tree missing it fails before any of the TextViews are
      // checked.
      id = R.id.is_report;
      View isReport = ViewBindings.findChildViewById(rootView, id);
      if (isReport == null) {
        break missingId;
      }

      // tv_button1 and tv_button2 are separate ids bound to separate fields; a layout with only
      // one of them fails on the other.
      id = R.id.tv_button1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_button2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new FragmentVipRewardGuideBinding((LinearLayout) rootView, isReport, tvButton1,
          tvButton2, tvContent, tvTitle);
    }
    // id still holds the failed lookup's value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

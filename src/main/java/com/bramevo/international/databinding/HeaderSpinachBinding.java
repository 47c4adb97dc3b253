/*
 * Binds a header whose LinearLayout root holds a banner image, a countdown row with its text, two
 * FrameLayouts and two views typed only as View. The inflate methods create the tree and pass its
 * root to bind. bind checks seven ids in a fixed order and stops at the first that is absent, so a
 * binding exists only when every referenced view was found. The fields are final, so each binding
 * object refers to exactly one inflated tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.header_spinach; every field is non-null once bind returns.
 */
public final class HeaderSpinachBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final FrameLayout flRule;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View groupHistory;

  @NonNull
  public final View groupRule;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Takes the views as given; only bind checks that none of them is missing.
   */
  public HeaderSpinachBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countDownLayout, @NonNull FrameLayout flHistory,
      @NonNull FrameLayout flRule, @NonNull View groupHistory, @NonNull View groupRule,
      @NonNull ImageView ivBanner, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.flHistory = flHistory;
    this.flRule = flRule;
    this.groupHistory = groupHistory;
    this.groupRule = groupRule;
    this.ivBanner = ivBanner;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpinachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpinachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root layout params for that parent type;
    // the add happens below, and only when asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.header_spinach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpinachBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If count_down_layout is present but fl_history
      // is not, the exception names fl_history, and fl_rule and the later ids are never searched.
      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.fl_history;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.fl_rule;
      FrameLayout flRule = ViewBindings.findChildViewById(rootView, id);
      if (flRule == null) {
        break missingId;
      }

      id = R.id.group_history;
      View groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.group_rule;
      View groupRule = ViewBindings.findChildViewById(rootView, id);
      if (groupRule == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Only reached once all seven views were found.
      return new HeaderSpinachBinding((LinearLayout) rootView, countDownLayout, flHistory, flRule,
          groupHistory, groupRule, ivBanner, tvCountDown);
    }
    // The id left in place by the break becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

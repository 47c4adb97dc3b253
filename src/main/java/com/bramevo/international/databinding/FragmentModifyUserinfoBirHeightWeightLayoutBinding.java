/*
 * Gives typed access to the eleven child views of the birthday, height/weight and current-location
 * editing layout, plus its LinearLayout root. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or call bind on a tree they already have. bind looks up
 * each required child by id in a fixed order and constructs the object only after every lookup
 * succeeds. A missing child ends the lookups with an exception naming that id, so any instance a
 * caller holds has every field non-null.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentModifyUserinfoBirHeightWeightLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to LinearLayout and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llBirthday;

  @NonNull
  public final RelativeLayout llHeightWeight;

  @NonNull
  public final RelativeLayout llNowLive;

  @NonNull
  public final CommonTopTitleNoTrans topTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdaySubtitle;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvHeightWeightSubtitle;

  @NonNull
  public final TextView tvNowLive;

  @NonNull
  public final TextView tvNowLiveSubtitle;

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees every one was
   * found.
   */
  public FragmentModifyUserinfoBirHeightWeightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llBirthday, @NonNull RelativeLayout llHeightWeight,
      @NonNull RelativeLayout llNowLive, @NonNull CommonTopTitleNoTrans topTitle,
      @NonNull TextView tvAge, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdaySubtitle,
      @NonNull TextView tvHeightWeight, @NonNull TextView tvHeightWeightSubtitle,
      @NonNull TextView tvNowLive, @NonNull TextView tvNowLiveSubtitle) {
    this.rootView = rootView;
    this.llBirthday = llBirthday;
    this.llHeightWeight = llHeightWeight;
    this.llNowLive = llNowLive;
    this.topTitle = topTitle;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvBirthdaySubtitle = tvBirthdaySubtitle;
    this.tvHeightWeight = tvHeightWeight;
    this.tvHeightWeightSubtitle = tvHeightWeightSubtitle;
    this.tvNowLive = tvNowLive;
    this.tvNowLiveSubtitle = tvNowLiveSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoBirHeightWeightLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout parameters from a container
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoBirHeightWeightLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by hand
    // afterwards so the detached root can still be passed to bind.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_bir_height_weight_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoBirHeightWeightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id that was not
    // found, and the step order decides which missing view is reported. For example, if
    // ll_birthday is found but ll_height_weight is not, control breaks after the second step and
    // the message names ll_height_weight.
    missingId: {
      id = R.id.ll_birthday;
      // findChildViewById returns null when no view with this id sits under rootView, which sends
      // control out of the block.
      RelativeLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_height_weight;
      RelativeLayout llHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeightWeight == null) {
        break missingId;
      }

      id = R.id.ll_now_live;
      RelativeLayout llNowLive = ViewBindings.findChildViewById(rootView, id);
      if (llNowLive == null) {
        break missingId;
      }

      id = R.id.top_title;
      CommonTopTitleNoTrans topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_subtitle;
      TextView tvBirthdaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdaySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_height_weight_subtitle;
      TextView tvHeightWeightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeightSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_now_live;
      TextView tvNowLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLive == null) {
        break missingId;
      }

      id = R.id.tv_now_live_subtitle;
      TextView tvNowLiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLiveSubtitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentModifyUserinfoBirHeightWeightLayoutBinding((LinearLayout) rootView,
          llBirthday, llHeightWeight, llNowLive, topTitle, tvAge, tvBirthday, tvBirthdaySubtitle,
          tvHeightWeight, tvHeightWeightSubtitle, tvNowLive, tvNowLiveSubtitle);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

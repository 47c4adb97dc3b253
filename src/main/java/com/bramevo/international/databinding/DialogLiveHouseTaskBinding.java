/*
 * Keeps typed references to the views of the dialog_live_house_task layout, so callers reach them
 * without looking each one up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up six child views by id in a fixed order and creates the binding only
 * if every one is found. The first missing id ends bind with a NullPointerException that names
 * that resource. The root must be a RadiusCardView for the cast to succeed, and since all fields
 * are final and set once, an instance stays tied to one inflated tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.GradientFiveView;

public final class DialogLiveHouseTaskBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final ShapeFrameLayout flReward;

  @NonNull
  public final GradientFiveView gfvHouseBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the arguments without checking them; only bind guarantees that none is null.
   */
  public DialogLiveHouseTaskBinding(@NonNull RadiusCardView rootView,
      @NonNull ShapeFrameLayout flReward, @NonNull GradientFiveView gfvHouseBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivHelper,
      @NonNull PageSlidingTabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flReward = flReward;
    this.gfvHouseBg = gfvHouseBg;
    this.ivClose = ivClose;
    this.ivHelper = ivHelper;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveHouseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveHouseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root and not the parent, while a
    // non-null parent still supplies layout params. Attaching happens below only when asked, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_house_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveHouseTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_reward;
      ShapeFrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.gfv_house_bg;
      GradientFiveView gfvHouseBg = ViewBindings.findChildViewById(rootView, id);
      if (gfvHouseBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_helper;
      ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivHelper == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another class.
      return new DialogLiveHouseTaskBinding((RadiusCardView) rootView, flReward, gfvHouseBg,
          ivClose, ivHelper, tabView, viewPager);
    }
    // id still holds the constant of the lookup that failed, so the message shows that resource's
    // package:type/entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

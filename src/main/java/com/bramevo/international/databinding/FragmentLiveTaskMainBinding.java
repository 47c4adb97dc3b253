/*
 * Binds the layout fragment_live_task_main to typed references: a root ConstraintLayout plus
 * thirteen required children, including a RangeSeekBar, two CountDownTextViews, a
 * PageSlidingTabLayout and a RegionalScrollViewPager. Both inflate overloads end in bind, and
 * callers holding an already inflated view can call bind directly. bind looks each child up by id
 * in a fixed order and stops at the first one that is missing, so a constructed instance only ever
 * holds found views. Beyond these final references the class keeps no state.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.seekbar.RangeSeekBar;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.RegionalScrollViewPager;

public final class FragmentLiveTaskMainBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be one, and getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RangeSeekBar dailyCheckView;

  @NonNull
  public final ShapeTextView imgTaskGiftCoverBgView;

  @NonNull
  public final AppCompatImageView imgTaskGiftCoverView;

  @NonNull
  public final AppCompatImageView imgTaskGiftView;

  @NonNull
  public final ShapeConstraintLayout rootCheckinView;

  @NonNull
  public final PageSlidingTabLayout taskTabView;

  @NonNull
  public final CommonTopTitleNoTrans titleView;

  @NonNull
  public final ShapeTextView tvAvatarBg;

  @NonNull
  public final ShapeTextView tvCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckinTitile;

  @NonNull
  public final CountDownTextView tvDailyCountDownView;

  @NonNull
  public final CountDownTextView tvWeeklyCountDownView;

  @NonNull
  public final RegionalScrollViewPager viewPager;

  /**
   * Stores the views as given without checking them; all null checks happen in bind, so direct
   * callers of this constructor carry that duty themselves.
   */
  public FragmentLiveTaskMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSeekBar dailyCheckView, @NonNull ShapeTextView imgTaskGiftCoverBgView,
      @NonNull AppCompatImageView imgTaskGiftCoverView, @NonNull AppCompatImageView imgTaskGiftView,
      @NonNull ShapeConstraintLayout rootCheckinView, @NonNull PageSlidingTabLayout taskTabView,
      @NonNull CommonTopTitleNoTrans titleView, @NonNull ShapeTextView tvAvatarBg,
      @NonNull ShapeTextView tvCheckIn, @NonNull AppCompatTextView tvCheckinTitile,
      @NonNull CountDownTextView tvDailyCountDownView,
      @NonNull CountDownTextView tvWeeklyCountDownView,
      @NonNull RegionalScrollViewPager viewPager) {
    this.rootView = rootView;
    this.dailyCheckView = dailyCheckView;
    this.imgTaskGiftCoverBgView = imgTaskGiftCoverBgView;
    this.imgTaskGiftCoverView = imgTaskGiftCoverView;
    this.imgTaskGiftView = imgTaskGiftView;
    this.rootCheckinView = rootCheckinView;
    this.taskTabView = taskTabView;
    this.titleView = titleView;
    this.tvAvatarBg = tvAvatarBg;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckinTitile = tvCheckinTitile;
    this.tvDailyCountDownView = tvDailyCountDownView;
    this.tvWeeklyCountDownView = tvWeeklyCountDownView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLiveTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed: the parent only supplies layout params
    // for the root, and bind still receives the layout's own root instead of the parent that
    // inflating with attach would return.
    View root = inflater.inflate(R.layout.fragment_live_task_main, parent, false);
    // Attaching is a separate step that reads parent, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTaskMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and only
    // the code after the block runs.
    missingId: {
      // Lookups follow field order, so the first missing view in this order is the one reported;
      // if daily_check_view is found but img_task_gift_cover_bg_view is not, the message names
      // img_task_gift_cover_bg_view and the later ids are never checked.
      id = R.id.daily_check_view;
      RangeSeekBar dailyCheckView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckView == null) {
        break missingId;
      }

      id = R.id.img_task_gift_cover_bg_view;
      ShapeTextView imgTaskGiftCoverBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGiftCoverBgView == null) {
        break missingId;
      }

      id = R.id.img_task_gift_cover_view;
      AppCompatImageView imgTaskGiftCoverView = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGiftCoverView == null) {
        break missingId;
      }

      id = R.id.img_task_gift_view;
      AppCompatImageView imgTaskGiftView = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGiftView == null) {
        break missingId;
      }

      id = R.id.root_checkin_view;
      ShapeConstraintLayout rootCheckinView = ViewBindings.findChildViewById(rootView, id);
      if (rootCheckinView == null) {
        break missingId;
      }

      id = R.id.task_tab_view;
      PageSlidingTabLayout taskTabView = ViewBindings.findChildViewById(rootView, id);
      if (taskTabView == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTopTitleNoTrans titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_avatar_bg;
      ShapeTextView tvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBg == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      ShapeTextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_checkin_titile;
      AppCompatTextView tvCheckinTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinTitile == null) {
        break missingId;
      }

      id = R.id.tv_daily_count_down_view;
      CountDownTextView tvDailyCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCountDownView == null) {
        break missingId;
      }

      id = R.id.tv_weekly_count_down_view;
      CountDownTextView tvWeeklyCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCountDownView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RegionalScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentLiveTaskMainBinding((ConstraintLayout) rootView, dailyCheckView,
          imgTaskGiftCoverBgView, imgTaskGiftCoverView, imgTaskGiftView, rootCheckinView,
          taskTabView, titleView, tvAvatarBg, tvCheckIn, tvCheckinTitile, tvDailyCountDownView,
          tvWeeklyCountDownView, viewPager);
    }
    // Maps the failed numeric id back to its full resource name (package:type/entry), so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, during inflate or bind, instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

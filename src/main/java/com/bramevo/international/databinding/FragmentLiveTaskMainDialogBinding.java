/*
 * Binds the layout fragment_live_task_main_dialog to a root ConstraintLayout and seventeen
 * required children. It shares the check-in, gift, countdown, tab and pager views with
 * FragmentLiveTaskMainBinding. In place of that binding's CommonTopTitleNoTrans it requires two
 * ImageViews, a plain title text, a container view and a RadiusCardView body. Both inflate
 * overloads end in bind, which checks every id in order before building the instance, so a layout
 * lacking any one of the seventeen ids cannot be bound.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.seekbar.RangeSeekBar;
import com.bramevo.international.R;
import com.bramevo.international.customview.RegionalScrollViewPager;

public final class FragmentLiveTaskMainDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout; bind casts the incoming view to ConstraintLayout and getRoot
   * returns it unchanged.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RangeSeekBar dailyCheckView;

  @NonNull
  public final ImageView imgAboutView;

  @NonNull
  public final ImageView imgCloseView;

  @NonNull
  public final ShapeTextView imgTaskGiftCoverBgView;

  @NonNull
  public final AppCompatImageView imgTaskGiftCoverView;

  @NonNull
  public final AppCompatImageView imgTaskGiftView;

  /**
   * Typed as plain View, so any view class carrying the outer_view id satisfies the lookup.
   */
  @NonNull
  public final View outerView;

  @NonNull
  public final ShapeConstraintLayout rootCheckinView;

  @NonNull
  public final PageSlidingTabLayout taskTabView;

  @NonNull
  public final ShapeTextView tvAvatarBg;

  @NonNull
  public final ShapeTextView tvCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckinTitile;

  @NonNull
  public final CountDownTextView tvDailyCountDownView;

  @NonNull
  public final AppCompatTextView tvTitleView;

  @NonNull
  public final CountDownTextView tvWeeklyCountDownView;

  /**
   * Only this field needs the RadiusCardView type; a view with the view_body id of another class
   * makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final RadiusCardView viewBody;

  @NonNull
  public final RegionalScrollViewPager viewPager;

  /**
   * Takes the eighteen views in the same order bind passes them and stores them unchecked.
   */
  public FragmentLiveTaskMainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSeekBar dailyCheckView, @NonNull ImageView imgAboutView,
      @NonNull ImageView imgCloseView, @NonNull ShapeTextView imgTaskGiftCoverBgView,
      @NonNull AppCompatImageView imgTaskGiftCoverView, @NonNull AppCompatImageView imgTaskGiftView,
      @NonNull View outerView, @NonNull ShapeConstraintLayout rootCheckinView,
      @NonNull PageSlidingTabLayout taskTabView, @NonNull ShapeTextView tvAvatarBg,
      @NonNull ShapeTextView tvCheckIn, @NonNull AppCompatTextView tvCheckinTitile,
      @NonNull CountDownTextView tvDailyCountDownView, @NonNull AppCompatTextView tvTitleView,
      @NonNull CountDownTextView tvWeeklyCountDownView, @NonNull RadiusCardView viewBody,
      @NonNull RegionalScrollViewPager viewPager) {
    this.rootView = rootView;
    this.dailyCheckView = dailyCheckView;
    this.imgAboutView = imgAboutView;
    this.imgCloseView = imgCloseView;
    this.imgTaskGiftCoverBgView = imgTaskGiftCoverBgView;
    this.imgTaskGiftCoverView = imgTaskGiftCoverView;
    this.imgTaskGiftView = imgTaskGiftView;
    this.outerView = outerView;
    this.rootCheckinView = rootCheckinView;
    this.taskTabView = taskTabView;
    this.tvAvatarBg = tvAvatarBg;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckinTitile = tvCheckinTitile;
    this.tvDailyCountDownView = tvDailyCountDownView;
    this.tvTitleView = tvTitleView;
    this.tvWeeklyCountDownView = tvWeeklyCountDownView;
    this.viewBody = viewBody;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout root that bind received, typed more narrowly than the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentLiveTaskMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTaskMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_live_task_main_dialog, parent, false);
    // Adding to the parent uses parent directly, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTaskMainDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed; the error path after the
    // block relies on that value.
    missingId: {
      id = R.id.daily_check_view;
      RangeSeekBar dailyCheckView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckView == null) {
        break missingId;
      }

      // The about and close image lookups have no counterpart in FragmentLiveTaskMainBinding, so
      // the task screen layout would fail here even though it holds every shared id.
      id = R.id.img_about_view;
      ImageView imgAboutView = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutView == null) {
        break missingId;
      }

      id = R.id.img_close_view;
      ImageView imgCloseView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseView == null) {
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

      id = R.id.outer_view;
      View outerView = ViewBindings.findChildViewById(rootView, id);
      if (outerView == null) {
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

      // A plain AppCompatTextView title takes the place of the CommonTopTitleNoTrans used by the
      // task screen binding.
      id = R.id.tv_title_view;
      AppCompatTextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.tv_weekly_count_down_view;
      CountDownTextView tvWeeklyCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCountDownView == null) {
        break missingId;
      }

      id = R.id.view_body;
      RadiusCardView viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RegionalScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached with all seventeen children non-null; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentLiveTaskMainDialogBinding((ConstraintLayout) rootView, dailyCheckView,
          imgAboutView, imgCloseView, imgTaskGiftCoverBgView, imgTaskGiftCoverView, imgTaskGiftView,
          outerView, rootCheckinView, taskTabView, tvAvatarBg, tvCheckIn, tvCheckinTitile,
          tvDailyCountDownView, tvTitleView, tvWeeklyCountDownView, viewBody, viewPager);
    }
    // Resolves the last assigned id to its resource name; for example, a missing view_body
    // produces a message ending in the name of view_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

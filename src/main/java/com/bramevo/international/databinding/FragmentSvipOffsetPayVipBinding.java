/*
 * Gives typed access to the views of the fragment_svip_offset_pay_vip layout so callers can reach
 * them without repeated lookups. Control enters through inflate, which inflates the layout and
 * passes the result to bind, or directly through bind with a view that is already inflated. bind
 * finds each required child by its ID, then builds an instance holding the references. If any
 * child is missing, bind throws an exception naming the first missing ID. The instance keeps no
 * state beyond these references into a single view tree, and getRoot hands back its top view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the view
 * tree it was bound to; rebinding after the layout changes means calling bind again.
 */
public final class FragmentSvipOffsetPayVipBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; rootMain refers to the same object,
   * since bind casts rootView for both.
   */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout bodyContainer;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final ConstraintLayout countdownRoot;

  @NonNull
  public final RtlImageView imOffSetBottom;

  @NonNull
  public final ShapeableImageView imgBannerBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout offsetRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcMainPrivileges;

  /**
   * Not a child lookup: bind assigns rootView itself here, so this is identical to rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  /**
   * Typed as a LinearLayout, not a TextView, despite its prefix, so text APIs are not available on
   * it.
   */
  @NonNull
  public final LinearLayout tvBeansShow;

  @NonNull
  public final ImageView tvDivide0;

  @NonNull
  public final ImageView tvDivide1;

  @NonNull
  public final ShapeTextView tvHoursView;

  @NonNull
  public final ShapeTextView tvMinutesView;

  @NonNull
  public final ShapeTextView tvMore;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvOffsetPrice;

  @NonNull
  public final TextView tvOffsetTips;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final ShapeTextView tvSecondsView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMonth;

  @NonNull
  public final NestedScrollView viewBody;

  /**
   * Stores the references exactly as given without checking them; bind is the path that guarantees
   * each one was found, so calling this directly skips that guarantee.
   */
  public FragmentSvipOffsetPayVipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeConstraintLayout bodyContainer, @NonNull CountDownTextView countDownView,
      @NonNull ConstraintLayout countdownRoot, @NonNull RtlImageView imOffSetBottom,
      @NonNull ShapeableImageView imgBannerBg, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout offsetRoot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcMainPrivileges, @NonNull ConstraintLayout rootMain,
      @NonNull LinearLayout tvBeansShow, @NonNull ImageView tvDivide0, @NonNull ImageView tvDivide1,
      @NonNull ShapeTextView tvHoursView, @NonNull ShapeTextView tvMinutesView,
      @NonNull ShapeTextView tvMore, @NonNull TextView tvNormalPrice, @NonNull TextView tvOffset,
      @NonNull TextView tvOffsetPrice, @NonNull TextView tvOffsetTips, @NonNull TextView tvPay,
      @NonNull TextView tvPrivacyTitle, @NonNull ShapeTextView tvSecondsView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleMonth, @NonNull NestedScrollView viewBody) {
    this.rootLayout = rootLayout;
    this.bodyContainer = bodyContainer;
    this.countDownView = countDownView;
    this.countdownRoot = countdownRoot;
    this.imOffSetBottom = imOffSetBottom;
    this.imgBannerBg = imgBannerBg;
    this.imgClose = imgClose;
    this.offsetRoot = offsetRoot;
    this.progressBar = progressBar;
    this.rcMainPrivileges = rcMainPrivileges;
    this.rootMain = rootMain;
    this.tvBeansShow = tvBeansShow;
    this.tvDivide0 = tvDivide0;
    this.tvDivide1 = tvDivide1;
    this.tvHoursView = tvHoursView;
    this.tvMinutesView = tvMinutesView;
    this.tvMore = tvMore;
    this.tvNormalPrice = tvNormalPrice;
    this.tvOffset = tvOffset;
    this.tvOffsetPrice = tvOffsetPrice;
    this.tvOffsetTips = tvOffsetTips;
    this.tvPay = tvPay;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvSecondsView = tvSecondsView;
    this.tvTitle = tvTitle;
    this.tvTitleMonth = tvTitleMonth;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated top view, which a fragment can hand back from its view-creation
    // callback.
    return rootLayout;
  }

  @NonNull
  public static FragmentSvipOffsetPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvipOffsetPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given, so inflate returns the
    // layout's own root rather than the parent; the parent is still used to build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_svip_offset_pay_vip, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing view fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentSvipOffsetPayVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out past the return, landing on the throw with id
    // still holding the ID that failed. For example, if tv_pay is absent, lookups up to
    // tv_privacy_title succeed, id equals R.id.tv_pay, and the exception names that ID.
    missingId: {
      id = R.id.body_container;
      // findChildViewById returns null when no view with this ID is under rootView; its generic
      // result is cast to the local's type, so a view of another class would throw
      // ClassCastException here rather than reach the null check.
      ShapeConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      CountDownTextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.countdown_root;
      ConstraintLayout countdownRoot = ViewBindings.findChildViewById(rootView, id);
      if (countdownRoot == null) {
        break missingId;
      }

      id = R.id.im_off_set_bottom;
      RtlImageView imOffSetBottom = ViewBindings.findChildViewById(rootView, id);
      if (imOffSetBottom == null) {
        break missingId;
      }

      id = R.id.img_banner_bg;
      ShapeableImageView imgBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.offset_root;
      ConstraintLayout offsetRoot = ViewBindings.findChildViewById(rootView, id);
      if (offsetRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc_main_privileges;
      RecyclerView rcMainPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rcMainPrivileges == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it, so there is no null check; a root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so only one missing ID is ever
      // reported even when several are absent.
      id = R.id.tv_beans_show;
      LinearLayout tvBeansShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansShow == null) {
        break missingId;
      }

      id = R.id.tv_divide_0;
      ImageView tvDivide0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide0 == null) {
        break missingId;
      }

      id = R.id.tv_divide_1;
      ImageView tvDivide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide1 == null) {
        break missingId;
      }

      id = R.id.tv_hours_view;
      ShapeTextView tvHoursView = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursView == null) {
        break missingId;
      }

      id = R.id.tv_minutes_view;
      ShapeTextView tvMinutesView = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ShapeTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_normal_price;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_offset_price;
      TextView tvOffsetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetPrice == null) {
        break missingId;
      }

      id = R.id.tv_offset_tips;
      TextView tvOffsetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetTips == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_seconds_view;
      ShapeTextView tvSecondsView = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_month;
      TextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      // Last required lookup; reaching the return means all twenty-five searched views were found.
      id = R.id.view_body;
      NestedScrollView viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // The cast here repeats the one for rootMain, so the first two stored references point to
      // the same view.
      return new FragmentSvipOffsetPayVipBinding((ConstraintLayout) rootView, bodyContainer,
          countDownView, countdownRoot, imOffSetBottom, imgBannerBg, imgClose, offsetRoot,
          progressBar, rcMainPrivileges, rootMain, tvBeansShow, tvDivide0, tvDivide1, tvHoursView,
          tvMinutesView, tvMore, tvNormalPrice, tvOffset, tvOffsetPrice, tvOffsetTips, tvPay,
          tvPrivacyTitle, tvSecondsView, tvTitle, tvTitleMonth, viewBody);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns a complete instance or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

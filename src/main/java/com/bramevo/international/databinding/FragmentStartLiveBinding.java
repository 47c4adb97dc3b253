/*
 * Wraps the views of the fragment_start_live layout as typed final fields, so callers reach them
 * without repeated lookups. Creation takes one path: either inflate builds the view tree from the
 * layout resource and hands its root to bind, or a caller passes an already inflated tree straight
 * to bind. bind looks up each required child by resource id in a fixed order, wraps the three
 * included sub-layouts in their own binding types, casts the root to ConstraintLayout and passes
 * everything to the constructor. If any lookup comes back null, bind throws instead of returning a
 * partly filled object, so every reference field of an instance built by bind is non-null. The
 * object holds no mutable state after construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.gift.bizview.GiftPagerTabLayout;

/**
 * Implements ViewBinding, so getRoot is the view a fragment or activity would return or set as its
 * content; the other fields are handles into that same tree, valid for as long as the tree lives.
 */
public final class FragmentStartLiveBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind passes the same ConstraintLayout object for this field and
   * for rootView, so both name one view.
   */
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText editViewPublic;

  @NonNull
  public final ShapeConstraintLayout fansChooseLayout;

  @NonNull
  public final GiftPagerTabLayout giftTabView;

  @NonNull
  public final ShapeFrameLayout headerLayout;

  @NonNull
  public final ImageView imCheckOnlyFans;

  @NonNull
  public final FrameLayout imCheckRoot;

  @NonNull
  public final ImageView imEdit;

  @NonNull
  public final ImageView imEditHeader;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imLevelBeans;

  @NonNull
  public final ImageView imLevelUp;

  @NonNull
  public final ImageView imRuleLevel;

  @NonNull
  public final ImageView imgCheckGuide;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final ImageView liveBeautyView;

  @NonNull
  public final ImageView liveCamView;

  /**
   * Holds a binding of the included error layout rather than a raw view, so its own children are
   * reached through that binding's fields; the same holds for liveCreateLayout and
   * uploadCoverLayout.
   */
  @NonNull
  public final LiveCreateOrEnterErrerLayoutBinding liveCreateErrorView;

  @NonNull
  public final LiveCreateLayoutBinding liveCreateLayout;

  @NonNull
  public final ImageView liveHeadAddressView;

  @NonNull
  public final ImageView liveMaskView;

  @NonNull
  public final ImageView liveShareView;

  @NonNull
  public final ImageView liveSwitchMirror;

  @NonNull
  public final LinearLayout llAntiLayout;

  @NonNull
  public final LinearLayout llOnlyFans;

  @NonNull
  public final RadioGroup rbOnlyFans;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final LinearLayout rootAntiTitle;

  /**
   * Same object as root when built by bind; the constructor itself does not check this, so a
   * direct constructor call could make the two differ.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout spRoot0;

  @NonNull
  public final ShapeTextView startLiveBtnPublic;

  @NonNull
  public final ToggleButton tbAnti;

  @NonNull
  public final TextView tvAntiTitle;

  @NonNull
  public final TextView tvCityCode;

  @NonNull
  public final TextView tvFansAdmissionFeeTime;

  @NonNull
  public final TextView tvLevelCurrent;

  @NonNull
  public final TextView tvLevelCurrentValue;

  @NonNull
  public final TextView tvLevelUpTips;

  @NonNull
  public final TextView tvLevelUpValue;

  @NonNull
  public final TextView tvTipsFans;

  @NonNull
  public final LiveUploadCoverLayoutBinding uploadCoverLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores its arguments and does no lookup or check, so the non-null guarantees come from
   * bind, which is the normal way to build an instance.
   */
  public FragmentStartLiveBinding(ConstraintLayout root,
      @NonNull LinearLayout btnLayout, @NonNull ImageView closeBtn,
      @NonNull EditText editViewPublic, @NonNull ShapeConstraintLayout fansChooseLayout,
      @NonNull GiftPagerTabLayout giftTabView, @NonNull ShapeFrameLayout headerLayout,
      @NonNull ImageView imCheckOnlyFans, @NonNull FrameLayout imCheckRoot,
      @NonNull ImageView imEdit, @NonNull ImageView imEditHeader, @NonNull ImageView imHeader,
      @NonNull ImageView imLevelBeans, @NonNull ImageView imLevelUp, @NonNull ImageView imRuleLevel,
      @NonNull ImageView imgCheckGuide, @NonNull ImageView ivHelper,
      @NonNull ImageView liveBeautyView, @NonNull ImageView liveCamView,
      @NonNull LiveCreateOrEnterErrerLayoutBinding liveCreateErrorView,
      @NonNull LiveCreateLayoutBinding liveCreateLayout, @NonNull ImageView liveHeadAddressView,
      @NonNull ImageView liveMaskView, @NonNull ImageView liveShareView,
      @NonNull ImageView liveSwitchMirror, @NonNull LinearLayout llAntiLayout,
      @NonNull LinearLayout llOnlyFans, @NonNull RadioGroup rbOnlyFans,
      @NonNull RadioButton rbType1, @NonNull RadioButton rbType2,
      @NonNull LinearLayout rootAntiTitle, @NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout spRoot0,
      @NonNull ShapeTextView startLiveBtnPublic, @NonNull ToggleButton tbAnti,
      @NonNull TextView tvAntiTitle, @NonNull TextView tvCityCode,
      @NonNull TextView tvFansAdmissionFeeTime, @NonNull TextView tvLevelCurrent,
      @NonNull TextView tvLevelCurrentValue, @NonNull TextView tvLevelUpTips,
      @NonNull TextView tvLevelUpValue, @NonNull TextView tvTipsFans,
      @NonNull LiveUploadCoverLayoutBinding uploadCoverLayout, @NonNull View viewLine,
      @NonNull View viewLineTitle, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.btnLayout = btnLayout;
    this.closeBtn = closeBtn;
    this.editViewPublic = editViewPublic;
    this.fansChooseLayout = fansChooseLayout;
    this.giftTabView = giftTabView;
    this.headerLayout = headerLayout;
    this.imCheckOnlyFans = imCheckOnlyFans;
    this.imCheckRoot = imCheckRoot;
    this.imEdit = imEdit;
    this.imEditHeader = imEditHeader;
    this.imHeader = imHeader;
    this.imLevelBeans = imLevelBeans;
    this.imLevelUp = imLevelUp;
    this.imRuleLevel = imRuleLevel;
    this.imgCheckGuide = imgCheckGuide;
    this.ivHelper = ivHelper;
    this.liveBeautyView = liveBeautyView;
    this.liveCamView = liveCamView;
    this.liveCreateErrorView = liveCreateErrorView;
    this.liveCreateLayout = liveCreateLayout;
    this.liveHeadAddressView = liveHeadAddressView;
    this.liveMaskView = liveMaskView;
    this.liveShareView = liveShareView;
    this.liveSwitchMirror = liveSwitchMirror;
    this.llAntiLayout = llAntiLayout;
    this.llOnlyFans = llOnlyFans;
    this.rbOnlyFans = rbOnlyFans;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rootAntiTitle = rootAntiTitle;
    this.rootView = rootView;
    this.spRoot0 = spRoot0;
    this.startLiveBtnPublic = startLiveBtnPublic;
    this.tbAnti = tbAnti;
    this.tvAntiTitle = tvAntiTitle;
    this.tvCityCode = tvCityCode;
    this.tvFansAdmissionFeeTime = tvFansAdmissionFeeTime;
    this.tvLevelCurrent = tvLevelCurrent;
    this.tvLevelCurrentValue = tvLevelCurrentValue;
    this.tvLevelUpTips = tvLevelUpTips;
    this.tvLevelUpValue = tvLevelUpValue;
    this.tvTipsFans = tvTipsFans;
    this.uploadCoverLayout = uploadCoverLayout;
    this.viewLine = viewLine;
    this.viewLineTitle = viewLineTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root field, which for objects built by bind is the same view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for a detached tree: no parent is given, so the root gets no layout parameters from a
   * container and the caller attaches the view itself.
   */
  @NonNull
  public static FragmentStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; when attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so the root gets
    // layout parameters generated by that parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_start_live, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; this happens before bind, so if bind then
      // throws, the view stays attached.
      parent.addView(root);
    }
    // Any missing child makes this call throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Can be called on any view that already holds this layout's tree, for example one inflated
   * elsewhere; rootView must be a ConstraintLayout or the cast further down throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentStartLiveBinding bind(@NonNull View rootView) {
    // Every missing required view breaks out to the error thrown below, with its id.
    int id;
    // A labeled block: each null check leaves it with break while id still holds the id that
    // failed, and only the return at its end exits normally. Lookups run in the listed order, so
    // the first missing id in that order is the one reported.
    missingId: {
      id = R.id.btn_layout;
      // findChildViewById is generic, so the assignment to LinearLayout carries an implicit cast;
      // a view with this id but of another class causes ClassCastException here rather than the
      // missing-view error.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edit_view_public;
      EditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.fans_choose_layout;
      ShapeConstraintLayout fansChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansChooseLayout == null) {
        break missingId;
      }

      id = R.id.gift_tab_view;
      GiftPagerTabLayout giftTabView = ViewBindings.findChildViewById(rootView, id);
      if (giftTabView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ShapeFrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.im_check_only_fans;
      ImageView imCheckOnlyFans = ViewBindings.findChildViewById(rootView, id);
      if (imCheckOnlyFans == null) {
        break missingId;
      }

      id = R.id.im_check_root;
      FrameLayout imCheckRoot = ViewBindings.findChildViewById(rootView, id);
      if (imCheckRoot == null) {
        break missingId;
      }

      id = R.id.im_edit;
      ImageView imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      id = R.id.im_edit_header;
      ImageView imEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (imEditHeader == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_level_beans;
      ImageView imLevelBeans = ViewBindings.findChildViewById(rootView, id);
      if (imLevelBeans == null) {
        break missingId;
      }

      id = R.id.im_level_up;
      ImageView imLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (imLevelUp == null) {
        break missingId;
      }

      id = R.id.im_rule_level;
      ImageView imRuleLevel = ViewBindings.findChildViewById(rootView, id);
      if (imRuleLevel == null) {
        break missingId;
      }

      id = R.id.img_check_guide;
      ImageView imgCheckGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckGuide == null) {
        break missingId;
      }

      id = R.id.iv_helper;
      ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivHelper == null) {
        break missingId;
      }

      id = R.id.live_beauty_view;
      ImageView liveBeautyView = ViewBindings.findChildViewById(rootView, id);
      if (liveBeautyView == null) {
        break missingId;
      }

      id = R.id.live_cam_view;
      ImageView liveCamView = ViewBindings.findChildViewById(rootView, id);
      if (liveCamView == null) {
        break missingId;
      }

      id = R.id.live_create_error_view;
      View liveCreateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (liveCreateErrorView == null) {
        break missingId;
      }
      // Binds the included layout's own children; if one of them is missing, that nested bind
      // throws its own error naming the inner id, and the remaining lookups of this method never
      // run.
      LiveCreateOrEnterErrerLayoutBinding binding_liveCreateErrorView = LiveCreateOrEnterErrerLayoutBinding.bind(liveCreateErrorView);

      id = R.id.live_create_layout;
      View liveCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCreateLayout == null) {
        break missingId;
      }
      // Same for the create layout: its whole subtree must be present before lookups continue with
      // live_head_address_view.
      LiveCreateLayoutBinding binding_liveCreateLayout = LiveCreateLayoutBinding.bind(liveCreateLayout);

      id = R.id.live_head_address_view;
      ImageView liveHeadAddressView = ViewBindings.findChildViewById(rootView, id);
      if (liveHeadAddressView == null) {
        break missingId;
      }

      id = R.id.live_mask_view;
      ImageView liveMaskView = ViewBindings.findChildViewById(rootView, id);
      if (liveMaskView == null) {
        break missingId;
      }

      id = R.id.live_share_view;
      ImageView liveShareView = ViewBindings.findChildViewById(rootView, id);
      if (liveShareView == null) {
        break missingId;
      }

      id = R.id.live_switch_mirror;
      ImageView liveSwitchMirror = ViewBindings.findChildViewById(rootView, id);
      if (liveSwitchMirror == null) {
        break missingId;
      }

      id = R.id.ll_anti_layout;
      LinearLayout llAntiLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAntiLayout == null) {
        break missingId;
      }

      id = R.id.ll_only_fans;
      LinearLayout llOnlyFans = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyFans == null) {
        break missingId;
      }

      id = R.id.rb_only_fans;
      RadioGroup rbOnlyFans = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlyFans == null) {
        break missingId;
      }

      id = R.id.rb_type_1;
      RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type_2;
      RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.root_anti_title;
      LinearLayout rootAntiTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootAntiTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups, so in a tree missing a child earlier in the order,
      // e.g. root_anti_title, the missing-view error is raised before any cast failure could show.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sp_root_0;
      ShapeConstraintLayout spRoot0 = ViewBindings.findChildViewById(rootView, id);
      if (spRoot0 == null) {
        break missingId;
      }

      id = R.id.start_live_btn_public;
      ShapeTextView startLiveBtnPublic = ViewBindings.findChildViewById(rootView, id);
      if (startLiveBtnPublic == null) {
        break missingId;
      }

      id = R.id.tb_anti;
      ToggleButton tbAnti = ViewBindings.findChildViewById(rootView, id);
      if (tbAnti == null) {
        break missingId;
      }

      id = R.id.tv_anti_title;
      TextView tvAntiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiTitle == null) {
        break missingId;
      }

      id = R.id.tv_city_code;
      TextView tvCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCode == null) {
        break missingId;
      }

      id = R.id.tv_fans_admission_fee_time;
      TextView tvFansAdmissionFeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAdmissionFeeTime == null) {
        break missingId;
      }

      id = R.id.tv_level_current;
      TextView tvLevelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrent == null) {
        break missingId;
      }

      id = R.id.tv_level_current_value;
      TextView tvLevelCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_level_up_tips;
      TextView tvLevelUpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpTips == null) {
        break missingId;
      }

      id = R.id.tv_level_up_value;
      TextView tvLevelUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpValue == null) {
        break missingId;
      }

      id = R.id.tv_tips_fans;
      TextView tvTipsFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsFans == null) {
        break missingId;
      }

      id = R.id.upload_cover_layout;
      View uploadCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadCoverLayout == null) {
        break missingId;
      }
      // Third and last nested binding; as with the other two, the field stores the wrapper, not
      // the raw included view.
      LiveUploadCoverLayoutBinding binding_uploadCoverLayout = LiveUploadCoverLayoutBinding.bind(uploadCoverLayout);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_title;
      View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView_ appears twice because it fills both the
      // root and the rootView parameters.
      return new FragmentStartLiveBinding(rootView_, btnLayout, closeBtn,
          editViewPublic, fansChooseLayout, giftTabView, headerLayout, imCheckOnlyFans,
          imCheckRoot, imEdit, imEditHeader, imHeader, imLevelBeans, imLevelUp, imRuleLevel,
          imgCheckGuide, ivHelper, liveBeautyView, liveCamView, binding_liveCreateErrorView,
          binding_liveCreateLayout, liveHeadAddressView, liveMaskView, liveShareView,
          liveSwitchMirror, llAntiLayout, llOnlyFans, rbOnlyFans, rbType1, rbType2, rootAntiTitle,
          rootView_, spRoot0, startLiveBtnPublic, tbAnti, tvAntiTitle, tvCityCode,
          tvFansAdmissionFeeTime, tvLevelCurrent, tvLevelCurrentValue, tvLevelUpTips, tvLevelUpValue,
          tvTipsFans, binding_uploadCoverLayout, viewLine, viewLineTitle, viewPager);
    }
    // getResourceName turns the id into its full name of the form package:id/entry; for a missing
    // tv_city_code, for example, the message ends with the app package followed by
    // :id/tv_city_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an unchecked exception; no binding object is created and nothing done earlier
    // is undone, so a view already attached by inflate stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

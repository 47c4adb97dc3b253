/*
 * Wraps the inflated fragment_vip_rank layout in a holder with fourteen view fields beside the
 * root: images, text views, three custom VIP rank views (one type used twice), an inner
 * LinearLayout, a GradationNestScrollView and a plain View. inflate builds the tree and passes it
 * to bind. bind looks up the fourteen ids one by one below the root. It returns a holder only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id that came
 * back empty. Each holder refers only to the views of the tree it was bound to and shares no state
 * with other instances.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.gesture.GradationNestScrollView;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.bizview.center.VipRankBenefitsView;
import com.bramevo.international.ui.vip.bizview.center.VipRankNormalRenewView;
import com.bramevo.international.ui.vip.bizview.center.VipRankUpgradeSvipView;

/**
 * Binds R.layout.fragment_vip_rank; every field is non-null once bind returns.
 */
public final class FragmentVipRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RtlImageView imgTitleBack;

  @NonNull
  public final ImageView imgTopBgView;

  @NonNull
  public final ImageView imgVipRank;

  @NonNull
  public final VipRankNormalRenewView itemBasicInfoView;

  @NonNull
  public final VipRankBenefitsView itemBenefitsView;

  /**
   * Same view type as itemBenefitsView, but bound from a different id, item_interest_view, so the
   * two fields are separate instances.
   */
  @NonNull
  public final VipRankBenefitsView itemInterestView;

  @NonNull
  public final VipRankUpgradeSvipView itemUpgradeSvipView;

  /**
   * An inner LinearLayout found by rank_root below the root; it is never the same object as
   * rootView, because the lookup does not match the root itself.
   */
  @NonNull
  public final LinearLayout rankRoot;

  @NonNull
  public final GradationNestScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userAvatarAuditRoot;

  /**
   * Typed as plain View, so whatever widget the layout puts under view_title_bar is accepted
   * without a cast.
   */
  @NonNull
  public final View viewTitleBar;

  /**
   * Public so a holder can be built from views already in hand; nothing here checks for null, so
   * the non-null annotations rely on the caller.
   */
  public FragmentVipRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull RtlImageView imgTitleBack,
      @NonNull ImageView imgTopBgView, @NonNull ImageView imgVipRank,
      @NonNull VipRankNormalRenewView itemBasicInfoView, @NonNull VipRankBenefitsView itemBenefitsView,
      @NonNull VipRankBenefitsView itemInterestView, @NonNull VipRankUpgradeSvipView itemUpgradeSvipView,
      @NonNull LinearLayout rankRoot, @NonNull GradationNestScrollView scrollView,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull ImageView userAvatarAuditRoot,
      @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgTitleBack = imgTitleBack;
    this.imgTopBgView = imgTopBgView;
    this.imgVipRank = imgVipRank;
    this.itemBasicInfoView = itemBasicInfoView;
    this.itemBenefitsView = itemBenefitsView;
    this.itemInterestView = itemInterestView;
    this.itemUpgradeSvipView = itemUpgradeSvipView;
    this.rankRoot = rankRoot;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.userAvatarAuditRoot = userAvatarAuditRoot;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root's layout parameters come from no
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving attachment to the explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_vip_rank, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, img_avatar first and view_title_bar last. For example, a
      // layout missing only tv_name passes the first ten checks and fails on the eleventh.
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_title_back;
      RtlImageView imgTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBack == null) {
        break missingId;
      }

      id = R.id.img_top_bg_view;
      ImageView imgTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBgView == null) {
        break missingId;
      }

      id = R.id.img_vip_rank;
      ImageView imgVipRank = ViewBindings.findChildViewById(rootView, id);
      if (imgVipRank == null) {
        break missingId;
      }

      // findChildViewById returns the view typed as the declared local. If the layout puts a
      // different widget class under this id, the assignment fails with ClassCastException rather
      // than reaching the null check.
      id = R.id.item_basic_info_view;
      VipRankNormalRenewView itemBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (itemBasicInfoView == null) {
        break missingId;
      }

      id = R.id.item_benefits_view;
      VipRankBenefitsView itemBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsView == null) {
        break missingId;
      }

      // Looked up separately from item_benefits_view even though the type matches; a layout that
      // has one but not the other still fails here.
      id = R.id.item_interest_view;
      VipRankBenefitsView itemInterestView = ViewBindings.findChildViewById(rootView, id);
      if (itemInterestView == null) {
        break missingId;
      }

      id = R.id.item_upgrade_svip_view;
      VipRankUpgradeSvipView itemUpgradeSvipView = ViewBindings.findChildViewById(rootView, id);
      if (itemUpgradeSvipView == null) {
        break missingId;
      }

      id = R.id.rank_root;
      LinearLayout rankRoot = ViewBindings.findChildViewById(rootView, id);
      if (rankRoot == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      GradationNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar_audit_root;
      ImageView userAvatarAuditRoot = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarAuditRoot == null) {
        break missingId;
      }

      // Plain View lookup: any widget under this id satisfies it, so only a missing id can fail
      // this step.
      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Two VipRankBenefitsView
      // and several ImageView arguments share a type, so a swap would still compile.
      return new FragmentVipRankBinding((LinearLayout) rootView, imgAvatar, imgTitleBack, imgTopBgView,
          imgVipRank, itemBasicInfoView, itemBenefitsView, itemInterestView, itemUpgradeSvipView,
          rankRoot, scrollView, tvName, tvTitle, userAvatarAuditRoot, viewTitleBar);
    }
    // id still holds the value of the failed lookup, so the name in the message is that of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_vip_center_privacy_hee_say_view layout: a root LinearLayout and three matching
 * sets of views, each a LinearLayout, an RtlImageView and a ShapeTextView, for privacy policy,
 * renew premium and user agreement. bind resolves nine ids and casts the root once more for
 * rootTopView. The first missing id ends binding with a NullPointerException, so a returned
 * instance has all eleven fields set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class ItemVipCenterPrivacyHeeSayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlImageView imgPrivacyPolicy;

  @NonNull
  public final RtlImageView imgRenewPremium;

  @NonNull
  public final RtlImageView imgUserAgreement;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRenewPremium;

  @NonNull
  public final LinearLayout llUserAgreement;

  /**
   * This is the same object as rootView under a second name; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout rootTopView;

  @NonNull
  public final ShapeTextView tvPrivacyPolicy;

  @NonNull
  public final ShapeTextView tvRenewPremium;

  @NonNull
  public final ShapeTextView tvUserAgreement;

  /**
   * There are eleven positional parameters, and many share a type: three RtlImageView, four
   * LinearLayout and three ShapeTextView arguments can be swapped without a compile error, so pass
   * them in field order.
   */
  public ItemVipCenterPrivacyHeeSayViewBinding(@NonNull LinearLayout rootView,
      @NonNull RtlImageView imgPrivacyPolicy, @NonNull RtlImageView imgRenewPremium,
      @NonNull RtlImageView imgUserAgreement, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llRenewPremium, @NonNull LinearLayout llUserAgreement,
      @NonNull LinearLayout rootTopView, @NonNull ShapeTextView tvPrivacyPolicy,
      @NonNull ShapeTextView tvRenewPremium, @NonNull ShapeTextView tvUserAgreement) {
    this.rootView = rootView;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgRenewPremium = imgRenewPremium;
    this.imgUserAgreement = imgUserAgreement;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRenewPremium = llRenewPremium;
    this.llUserAgreement = llUserAgreement;
    this.rootTopView = rootTopView;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenewPremium = tvRenewPremium;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterPrivacyHeeSayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterPrivacyHeeSayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; the explicit addView below does it, which fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_center_privacy_hee_say_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterPrivacyHeeSayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // There are nine lookups. If ll_renew_premium and tv_user_agreement are both absent, the
    // message names ll_renew_premium, because the LinearLayout lookups come before the
    // ShapeTextView ones.
    missingId: {
      id = R.id.img_privacy_policy;
      RtlImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.img_renew_premium;
      RtlImageView imgRenewPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgRenewPremium == null) {
        break missingId;
      }

      id = R.id.img_user_agreement;
      RtlImageView imgUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_renew_premium;
      LinearLayout llRenewPremium = ViewBindings.findChildViewById(rootView, id);
      if (llRenewPremium == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      // This cast sits between the sixth and seventh lookups. A root that is not a LinearLayout
      // throws ClassCastException only when the first six children exist; if one of them is
      // absent, the missing-id exception comes first.
      LinearLayout rootTopView = (LinearLayout) rootView;

      id = R.id.tv_privacy_policy;
      ShapeTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_renew_premium;
      ShapeTextView tvRenewPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPremium == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      ShapeTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ItemVipCenterPrivacyHeeSayViewBinding((LinearLayout) rootView, imgPrivacyPolicy,
          imgRenewPremium, imgUserAgreement, llPrivacyPolicy, llRenewPremium, llUserAgreement,
          rootTopView, tvPrivacyPolicy, tvRenewPremium, tvUserAgreement);
    }
    // The exception reports a layout that lacks a required child, so the failure shows at binding
    // time rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_value_added_services_buy_include_layout resource, rooted at a
 * ShapeRelativeLayout, to thirteen typed child fields. These cover pay backgrounds, buttons, tip
 * and policy texts, a RecyclerView and a progress bar. FragmentValueAddedServicesBuyBinding
 * reaches this class through bind on the included subtree, while the inflate overloads let it be
 * built on its own from the resource. bind checks the thirteen ids one after another and either
 * returns a complete binding or throws, naming the first id it could not find. So code holding an
 * instance can use every field without null checks.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentValueAddedServicesBuyIncludeLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeFrameLayout bluedxPayBgValueAddedService;

  @NonNull
  public final ImageView imgMenuRetryValueAddedServices;

  @NonNull
  public final ProgressBar progressBarValueAddedServices;

  @NonNull
  public final ShapeTextView viewBtnBuyValueAddedServices;

  @NonNull
  public final ShapeTextView viewBtnNotBuyValueAddedServices;

  @NonNull
  public final ShapeTextView viewBtnOtherPayBuyValueAddedServices;

  @NonNull
  public final TextView viewPrivacyPolicyValueAddedServices;

  @NonNull
  public final RecyclerView viewRecyclerviewValueAddedServices;

  @NonNull
  public final TextView viewRenewPremiumValueAddedServices;

  @NonNull
  public final TextView viewTipsTitleValueAddedServices;

  @NonNull
  public final TextView viewTipsValueAddedServices;

  @NonNull
  public final TextView viewUserAgreementValueAddedServices;

  @NonNull
  public final ShapeFrameLayout vipPayBgValueAddedService;

  /**
   * Takes already-resolved views and stores them unchanged; it does not check that they belong to
   * one tree, so bind is the usual way to obtain an instance.
   */
  public FragmentValueAddedServicesBuyIncludeLayoutBinding(
      @NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeFrameLayout bluedxPayBgValueAddedService,
      @NonNull ImageView imgMenuRetryValueAddedServices,
      @NonNull ProgressBar progressBarValueAddedServices,
      @NonNull ShapeTextView viewBtnBuyValueAddedServices,
      @NonNull ShapeTextView viewBtnNotBuyValueAddedServices,
      @NonNull ShapeTextView viewBtnOtherPayBuyValueAddedServices,
      @NonNull TextView viewPrivacyPolicyValueAddedServices,
      @NonNull RecyclerView viewRecyclerviewValueAddedServices,
      @NonNull TextView viewRenewPremiumValueAddedServices,
      @NonNull TextView viewTipsTitleValueAddedServices, @NonNull TextView viewTipsValueAddedServices,
      @NonNull TextView viewUserAgreementValueAddedServices,
      @NonNull ShapeFrameLayout vipPayBgValueAddedService) {
    this.rootView = rootView;
    this.bluedxPayBgValueAddedService = bluedxPayBgValueAddedService;
    this.imgMenuRetryValueAddedServices = imgMenuRetryValueAddedServices;
    this.progressBarValueAddedServices = progressBarValueAddedServices;
    this.viewBtnBuyValueAddedServices = viewBtnBuyValueAddedServices;
    this.viewBtnNotBuyValueAddedServices = viewBtnNotBuyValueAddedServices;
    this.viewBtnOtherPayBuyValueAddedServices = viewBtnOtherPayBuyValueAddedServices;
    this.viewPrivacyPolicyValueAddedServices = viewPrivacyPolicyValueAddedServices;
    this.viewRecyclerviewValueAddedServices = viewRecyclerviewValueAddedServices;
    this.viewRenewPremiumValueAddedServices = viewRenewPremiumValueAddedServices;
    this.viewTipsTitleValueAddedServices = viewTipsTitleValueAddedServices;
    this.viewTipsValueAddedServices = viewTipsValueAddedServices;
    this.viewUserAgreementValueAddedServices = viewUserAgreementValueAddedServices;
    this.vipPayBgValueAddedService = vipPayBgValueAddedService;
  }

  /**
   * Narrows the View return type of ViewBinding to ShapeRelativeLayout, so callers get the root's
   * own methods without casting.
   */
  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValueAddedServicesBuyIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container LayoutParams, so layout
    // attributes on the resource's root element go unused until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValueAddedServicesBuyIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching lets the inflater generate LayoutParams for
    // the root from parent, while insertion is left to attachToParent. When that flag is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_value_added_services_buy_include_layout, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child and keeps the LayoutParams generated from
      // parent during inflation.
      parent.addView(root);
    }
    // bind receives the same root either way, so attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentValueAddedServicesBuyIncludeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both the retry image and the tips
      // text are missing, the exception names img_menu_retry_value_added_services and the later
      // ids are never checked.
      id = R.id.bluedx_pay_bg_value_added_service;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. If an id repeats, the first match in a depth-first walk is used.
      ShapeFrameLayout bluedxPayBgValueAddedService = rootView.findViewById(id);
      if (bluedxPayBgValueAddedService == null) {
        break missingId;
      }

      id = R.id.img_menu_retry_value_added_services;
      ImageView imgMenuRetryValueAddedServices = rootView.findViewById(id);
      if (imgMenuRetryValueAddedServices == null) {
        break missingId;
      }

      id = R.id.progress_bar_value_added_services;
      ProgressBar progressBarValueAddedServices = rootView.findViewById(id);
      if (progressBarValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_btn_buy_value_added_services;
      ShapeTextView viewBtnBuyValueAddedServices = rootView.findViewById(id);
      if (viewBtnBuyValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_btn_not_buy_value_added_services;
      ShapeTextView viewBtnNotBuyValueAddedServices = rootView.findViewById(id);
      if (viewBtnNotBuyValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_btn_other_pay_buy_value_added_services;
      ShapeTextView viewBtnOtherPayBuyValueAddedServices = rootView.findViewById(id);
      if (viewBtnOtherPayBuyValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy_value_added_services;
      TextView viewPrivacyPolicyValueAddedServices = rootView.findViewById(id);
      if (viewPrivacyPolicyValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_recyclerview_value_added_services;
      RecyclerView viewRecyclerviewValueAddedServices = rootView.findViewById(id);
      if (viewRecyclerviewValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_renew_premium_value_added_services;
      TextView viewRenewPremiumValueAddedServices = rootView.findViewById(id);
      if (viewRenewPremiumValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_tips_title_value_added_services;
      TextView viewTipsTitleValueAddedServices = rootView.findViewById(id);
      if (viewTipsTitleValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_tips_value_added_services;
      TextView viewTipsValueAddedServices = rootView.findViewById(id);
      if (viewTipsValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_user_agreement_value_added_services;
      TextView viewUserAgreementValueAddedServices = rootView.findViewById(id);
      if (viewUserAgreementValueAddedServices == null) {
        break missingId;
      }

      id = R.id.vip_pay_bg_value_added_service;
      ShapeFrameLayout vipPayBgValueAddedService = rootView.findViewById(id);
      if (vipPayBgValueAddedService == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeRelativeLayout; any other root throws
      // ClassCastException even though all thirteen children were found.
      return new FragmentValueAddedServicesBuyIncludeLayoutBinding((ShapeRelativeLayout) rootView,
          bluedxPayBgValueAddedService, imgMenuRetryValueAddedServices,
          progressBarValueAddedServices, viewBtnBuyValueAddedServices, viewBtnNotBuyValueAddedServices,
          viewBtnOtherPayBuyValueAddedServices, viewPrivacyPolicyValueAddedServices,
          viewRecyclerviewValueAddedServices, viewRenewPremiumValueAddedServices,
          viewTipsTitleValueAddedServices, viewTipsValueAddedServices, viewUserAgreementValueAddedServices,
          vipPayBgValueAddedService);
    }
    // The message joins a fixed prefix with the resolved name. For example, a missing tips text
    // yields the prefix followed by the package name, then :id/view_tips_value_added_services.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_vip_pay_privacy_hee_say_view layout. Both inflate overloads create the view tree
 * and pass its root to bind, which finds five TextViews by id and builds the binding only if all
 * of them are present. The LinearLayout root fills both rootView and rootTopView, so those two
 * fields hold the same object. All fields are final and set once, by the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemVipPayPrivacyHeeSayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout rootTopView;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRenewPremium;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvUserAgreement;

  public ItemVipPayPrivacyHeeSayViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootTopView, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRenewPremium, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTitle, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.rootTopView = rootTopView;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenewPremium = tvRenewPremium;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayPrivacyHeeSayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayPrivacyHeeSayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the layout root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_vip_pay_privacy_hee_say_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayPrivacyHeeSayViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still set to that lookup's id. If
    // tv_tips_content is absent, for example, the two earlier views are found and the message
    // names tv_tips_content.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any lookup runs.
      LinearLayout rootTopView = (LinearLayout) rootView;

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_renew_premium;
      TextView tvRenewPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPremium == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ItemVipPayPrivacyHeeSayViewBinding((LinearLayout) rootView, rootTopView,
          tvPrivacyPolicy, tvRenewPremium, tvTipsContent, tvTipsTitle, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

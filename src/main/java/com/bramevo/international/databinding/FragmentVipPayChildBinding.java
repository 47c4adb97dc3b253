/*
 * Binds the fragment_vip_pay_child layout, whose root is a LinearLayout. inflate builds the tree
 * and hands the root to bind. bind resolves sixteen required children by id, in a fixed order, and
 * then builds the holder through the constructor. The fields are final and set once, so a binding
 * reflects the views that were present when bind ran. If any id is absent, bind stops at the first
 * one and throws a NullPointerException naming it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.international.R;

public final class FragmentVipPayChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final ImageView imgMenuRetry;

  @NonNull
  public final LinearLayout llPayBody;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootHeader;

  @NonNull
  public final FrameLayout rootMain;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRenewPremium;

  @NonNull
  public final ShapeTextView tvShareitPay;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Only assigns, with no checks. Going through bind is what ensures that every reference was
   * found.
   */
  public FragmentVipPayChildBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTextView countDownView, @NonNull ImageView imgMenuRetry,
      @NonNull LinearLayout llPayBody, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootHeader, @NonNull FrameLayout rootMain,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvPrice, @NonNull TextView tvClose,
      @NonNull ShapeTextView tvPay, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRenewPremium, @NonNull ShapeTextView tvShareitPay,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.imgMenuRetry = imgMenuRetry;
    this.llPayBody = llPayBody;
    this.progressBar = progressBar;
    this.rootHeader = rootHeader;
    this.rootMain = rootMain;
    this.rvFunction = rvFunction;
    this.rvPrice = rvPrice;
    this.tvClose = tvClose;
    this.tvPay = tvPay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenewPremium = tvRenewPremium;
    this.tvShareitPay = tvShareitPay;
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
  public static FragmentVipPayChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPayChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the returned view is the layout root. When a parent is given, that parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_vip_pay_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Attaching by hand keeps the bound
      // view the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPayChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so a break carries the missing view's id out of the
      // block. If rv_function and tv_pay are both absent, the earlier rv_function is the one
      // reported.
      id = R.id.count_down_view;
      CountDownTextView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.img_menu_retry;
      ImageView imgMenuRetry = rootView.findViewById(id);
      if (imgMenuRetry == null) {
        break missingId;
      }

      id = R.id.ll_pay_body;
      LinearLayout llPayBody = rootView.findViewById(id);
      if (llPayBody == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_header;
      LinearLayout rootHeader = rootView.findViewById(id);
      if (rootHeader == null) {
        break missingId;
      }

      id = R.id.root_main;
      FrameLayout rootMain = rootView.findViewById(id);
      if (rootMain == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // tv_pay and tv_shareit_pay are typed ShapeTextView. A plain TextView under either id makes
      // its assignment throw ClassCastException rather than take the missing-id path.
      ShapeTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_renew_premium;
      TextView tvRenewPremium = rootView.findViewById(id);
      if (tvRenewPremium == null) {
        break missingId;
      }

      id = R.id.tv_shareit_pay;
      ShapeTextView tvShareitPay = rootView.findViewById(id);
      if (tvShareitPay == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentVipPayChildBinding((LinearLayout) rootView, countDownView, imgMenuRetry,
          llPayBody, progressBar, rootHeader, rootMain, rvFunction, rvPrice, tvClose, tvPay,
          tvPrivacyPolicy, tvRenewPremium, tvShareitPay, tvTipsContent, tvTipsTitle,
          tvUserAgreement);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

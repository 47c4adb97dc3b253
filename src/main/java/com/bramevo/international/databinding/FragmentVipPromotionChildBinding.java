/*
 * Binds the fragment_vip_promotion_child layout: a FrameLayout root and twenty-four descendant
 * views found by id, among them two BluedRecyclerView lists, a GradationNestScrollView, a
 * ProgressBar and many TextViews. Either inflate overload produces the root and hands it to bind.
 * bind looks up every view in a fixed order and only then calls the constructor, so callers get
 * either a fully filled object or an exception naming the first missing id. The fields are final
 * and set once, so the object holds the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.gesture.GradationNestScrollView;
import com.bramevo.international.R;

public final class FragmentVipPromotionChildBinding implements ViewBinding {
  /**
   * getRoot returns this same instance.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeConstraintLayout rootHeader;

  @NonNull
  public final LinearLayout rootPolicy;

  @NonNull
  public final BluedRecyclerView rvFunction;

  @NonNull
  public final BluedRecyclerView rvPrice;

  @NonNull
  public final GradationNestScrollView scrollView;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id; the same
   * holds for topSubBgView and viewTitleBar.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final View topSubBgView;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvLastDay;

  @NonNull
  public final TextView tvLastDayUnit;

  @NonNull
  public final TextView tvLastHour;

  @NonNull
  public final TextView tvLastHourUnit;

  @NonNull
  public final ShapeTextView tvOffer;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRenewPremium;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsPrice;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View viewTitleBar;

  @NonNull
  public final ConstraintLayout vipPayView;

  /**
   * Takes the root and all twenty-four children in field order and stores them as given. Views
   * from another root would still build an object, so bind is the route that ties them to one
   * layout.
   */
  public FragmentVipPromotionChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerView, @NonNull ProgressBar progressBar,
      @NonNull ShapeConstraintLayout rootHeader, @NonNull LinearLayout rootPolicy,
      @NonNull BluedRecyclerView rvFunction, @NonNull BluedRecyclerView rvPrice,
      @NonNull GradationNestScrollView scrollView, @NonNull View topBgView,
      @NonNull View topSubBgView, @NonNull TextView tvDivide, @NonNull TextView tvLastDay,
      @NonNull TextView tvLastDayUnit, @NonNull TextView tvLastHour,
      @NonNull TextView tvLastHourUnit, @NonNull ShapeTextView tvOffer,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRenewPremium, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsPrice, @NonNull TextView tvTipsTitle,
      @NonNull TextView tvUserAgreement, @NonNull View viewTitleBar,
      @NonNull ConstraintLayout vipPayView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.progressBar = progressBar;
    this.rootHeader = rootHeader;
    this.rootPolicy = rootPolicy;
    this.rvFunction = rvFunction;
    this.rvPrice = rvPrice;
    this.scrollView = scrollView;
    this.topBgView = topBgView;
    this.topSubBgView = topSubBgView;
    this.tvDivide = tvDivide;
    this.tvLastDay = tvLastDay;
    this.tvLastDayUnit = tvLastDayUnit;
    this.tvLastHour = tvLastHour;
    this.tvLastHourUnit = tvLastHourUnit;
    this.tvOffer = tvOffer;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenewPremium = tvRenewPremium;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsPrice = tvTipsPrice;
    this.tvTipsTitle = tvTipsTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.viewTitleBar = viewTitleBar;
    this.vipPayView = vipPayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrowed to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentVipPromotionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root's layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPromotionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root, which bind needs;
    // addView then does any attaching. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vip_promotion_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPromotionChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this fixed order, and the first null breaks out of the labelled block and
      // skips every later lookup. If both progress_bar and tv_offer are absent, only progress_bar
      // is reported.
      id = R.id.banner_view;
      ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic result is cast to the declared type on assignment. So a view with this id of
      // another class throws ClassCastException here rather than reaching the null check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_header;
      ShapeConstraintLayout rootHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootHeader == null) {
        break missingId;
      }

      id = R.id.root_policy;
      LinearLayout rootPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rootPolicy == null) {
        break missingId;
      }

      id = R.id.rv_function;
      // rv_function and rv_price are separate ids bound to two fields of the same class. Swapping
      // the ids in the layout would swap which list each field holds, with no error.
      BluedRecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_price;
      BluedRecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      GradationNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.top_sub_bg_view;
      View topSubBgView = ViewBindings.findChildViewById(rootView, id);
      if (topSubBgView == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tv_last_day;
      // tv_last_day, tv_last_day_unit, tv_last_hour and tv_last_hour_unit are looked up as four
      // independent TextViews; nothing here links their contents.
      TextView tvLastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDay == null) {
        break missingId;
      }

      id = R.id.tv_last_day_unit;
      TextView tvLastDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_last_hour;
      TextView tvLastHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHour == null) {
        break missingId;
      }

      id = R.id.tv_last_hour_unit;
      TextView tvLastHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      ShapeTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_tips_price;
      TextView tvTipsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPrice == null) {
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

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      id = R.id.vip_pay_view;
      ConstraintLayout vipPayView = ViewBindings.findChildViewById(rootView, id);
      if (vipPayView == null) {
        break missingId;
      }

      // This line is reached only when all twenty-four lookups returned non-null. The cast then
      // requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new FragmentVipPromotionChildBinding((FrameLayout) rootView, bannerView, progressBar,
          rootHeader, rootPolicy, rvFunction, rvPrice, scrollView, topBgView, topSubBgView,
          tvDivide, tvLastDay, tvLastDayUnit, tvLastHour, tvLastHourUnit, tvOffer, tvPriceTitle,
          tvPrivacyPolicy, tvRenewPremium, tvTipsContent, tvTipsPrice, tvTipsTitle,
          tvUserAgreement, viewTitleBar, vipPayView);
    }
    // Control comes here only through a break, with id left at the failed lookup. If tv_tips_price
    // is missing, the message ends with a name of the form package:id/tv_tips_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so no binding object exists for a layout that lacks any one of
    // these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the include_bean_pay_header layout to typed final fields so callers can reach
 * them without their own lookups. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass a root they already have straight to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name; the constructor runs only when all are found. The root LinearLayout is stored
 * twice, as rootLayout and rootView, and getRoot returns it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.rich.bizview.RichCardBannerView;

public final class IncludeBeanPayHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView balanceLock;

  @NonNull
  public final RelativeLayout beanTopTitle;

  @NonNull
  public final RtlImageView beanTopTitleLeft;

  @NonNull
  public final LinearLayout payH5TaiwanGash;

  @NonNull
  public final TextView payTvBalance;

  @NonNull
  public final LinearLayout payTvHistory;

  /**
   * Refers to the same LinearLayout as rootLayout, because bind passes the cast root for both
   * parameters, so a change made through one field is seen through the other.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBeanOrder;

  @NonNull
  public final ImageView tvPayQuestion;

  @NonNull
  public final RichCardBannerView viewRichBanner;

  public IncludeBeanPayHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView balanceLock, @NonNull RelativeLayout beanTopTitle,
      @NonNull RtlImageView beanTopTitleLeft, @NonNull LinearLayout payH5TaiwanGash,
      @NonNull TextView payTvBalance, @NonNull LinearLayout payTvHistory,
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout titleBeanOrder, @NonNull ImageView tvPayQuestion,
      @NonNull RichCardBannerView viewRichBanner) {
    this.rootLayout = rootLayout;
    this.balanceLock = balanceLock;
    this.beanTopTitle = beanTopTitle;
    this.beanTopTitleLeft = beanTopTitleLeft;
    this.payH5TaiwanGash = payH5TaiwanGash;
    this.payTvBalance = payTvBalance;
    this.payTvHistory = payTvHistory;
    this.rootView = rootView;
    this.titleBeanOrder = titleBeanOrder;
    this.tvPayQuestion = tvPayQuestion;
    this.viewRichBanner = viewRichBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeBeanPayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBeanPayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is the view bind needs; parent still supplies layout params. When attachToParent is
    // true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.include_bean_pay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBeanPayHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order and the first missing one ends the search: with
      // balance_lock present but bean_top_title absent, id is left at R.id.bean_top_title and the
      // error names that id.
      id = R.id.balance_lock;
      ImageView balanceLock = ViewBindings.findChildViewById(rootView, id);
      if (balanceLock == null) {
        break missingId;
      }

      id = R.id.bean_top_title;
      RelativeLayout beanTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (beanTopTitle == null) {
        break missingId;
      }

      id = R.id.bean_top_title_left;
      RtlImageView beanTopTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (beanTopTitleLeft == null) {
        break missingId;
      }

      id = R.id.pay_h5_taiwan_gash;
      LinearLayout payH5TaiwanGash = ViewBindings.findChildViewById(rootView, id);
      if (payH5TaiwanGash == null) {
        break missingId;
      }

      id = R.id.pay_tv_balance;
      TextView payTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (payTvBalance == null) {
        break missingId;
      }

      id = R.id.pay_tv_history;
      LinearLayout payTvHistory = ViewBindings.findChildViewById(rootView, id);
      if (payTvHistory == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a root that is not a LinearLayout
      // fails here with ClassCastException, though only after the six lookups above have passed.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.title_bean_order;
      LinearLayout titleBeanOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleBeanOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_question;
      ImageView tvPayQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPayQuestion == null) {
        break missingId;
      }

      id = R.id.view_rich_banner;
      RichCardBannerView viewRichBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewRichBanner == null) {
        break missingId;
      }

      return new IncludeBeanPayHeaderBinding(rootLinearLayout, balanceLock, beanTopTitle,
          beanTopTitleLeft, payH5TaiwanGash, payTvBalance, payTvHistory, rootLinearLayout,
          titleBeanOrder, tvPayQuestion, viewRichBanner);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

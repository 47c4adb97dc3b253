/*
 * Binds the fragment_vip_offset_pay layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind fetches seventeen required children by id, in a fixed order,
 * and hands them to the constructor, which only stores them. Two fields, root and rootView, end up
 * holding the same RelativeLayout, and getRoot returns root. Any missing id makes bind throw a
 * NullPointerException naming that id rather than return a partial object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.international.R;

public final class FragmentVipOffsetPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same view as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgVipTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootHeader;

  @NonNull
  public final ShapeFrameLayout rootMain;

  @NonNull
  public final LinearLayout rootPriceView;

  @NonNull
  public final RelativeLayout rootTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it equals root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvMonthsUnit;

  @NonNull
  public final TextView tvOriginalPerMonth;

  @NonNull
  public final TextView tvOriginalTotal;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only assigns and does no lookups or checks. Code that skips bind must supply matching views
   * itself.
   */
  public FragmentVipOffsetPayBinding(@NonNull RelativeLayout root,
      @NonNull CountDownTextView countDownView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTitle, @NonNull ImageView imgVipTop,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootHeader,
      @NonNull ShapeFrameLayout rootMain, @NonNull LinearLayout rootPriceView,
      @NonNull RelativeLayout rootTitle, @NonNull RelativeLayout rootView, @NonNull TextView tvMonths,
      @NonNull TextView tvMonthsUnit, @NonNull TextView tvOriginalPerMonth,
      @NonNull TextView tvOriginalTotal, @NonNull ShapeTextView tvPay,
      @NonNull TextView tvPerMonth, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.root = root;
    this.countDownView = countDownView;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.imgVipTop = imgVipTop;
    this.progressBar = progressBar;
    this.rootHeader = rootHeader;
    this.rootMain = rootMain;
    this.rootPriceView = rootPriceView;
    this.rootTitle = rootTitle;
    this.rootView = rootView;
    this.tvMonths = tvMonths;
    this.tvMonthsUnit = tvMonthsUnit;
    this.tvOriginalPerMonth = tvOriginalPerMonth;
    this.tvOriginalTotal = tvOriginalTotal;
    this.tvPay = tvPay;
    this.tvPerMonth = tvPerMonth;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns root rather than rootView. Both reference the same view, so callers see no
    // difference.
    return root;
  }

  @NonNull
  public static FragmentVipOffsetPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipOffsetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself even when a parent
    // is given. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_vip_offset_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipOffsetPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the absent view. For example,
      // if root_main were missing, the checks for count_down_view through root_header pass and the
      // exception names root_main.
      id = R.id.count_down_view;
      CountDownTextView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_vip_top;
      ImageView imgVipTop = rootView.findViewById(id);
      if (imgVipTop == null) {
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
      ShapeFrameLayout rootMain = rootView.findViewById(id);
      if (rootMain == null) {
        break missingId;
      }

      id = R.id.root_price_view;
      LinearLayout rootPriceView = rootView.findViewById(id);
      if (rootPriceView == null) {
        break missingId;
      }

      id = R.id.root_title;
      RelativeLayout rootTitle = rootView.findViewById(id);
      if (rootTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so it cannot take the missing-id path. A root
      // that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_months;
      TextView tvMonths = rootView.findViewById(id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tv_months_unit;
      TextView tvMonthsUnit = rootView.findViewById(id);
      if (tvMonthsUnit == null) {
        break missingId;
      }

      id = R.id.tv_original_per_month;
      TextView tvOriginalPerMonth = rootView.findViewById(id);
      if (tvOriginalPerMonth == null) {
        break missingId;
      }

      id = R.id.tv_original_total;
      TextView tvOriginalTotal = rootView.findViewById(id);
      if (tvOriginalTotal == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // tv_pay must be a ShapeTextView. A plain TextView under that id makes this assignment throw
      // ClassCastException.
      ShapeTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_per_month;
      TextView tvPerMonth = rootView.findViewById(id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is passed twice: once cast for root and once as rootView1 for rootView.
      return new FragmentVipOffsetPayBinding((RelativeLayout) rootView, countDownView, imgClose,
          imgTitle, imgVipTop, progressBar, rootHeader, rootMain, rootPriceView, rootTitle,
          rootView1, tvMonths, tvMonthsUnit, tvOriginalPerMonth, tvOriginalTotal, tvPay,
          tvPerMonth, tvTitle, tvTotal);
    }
    // getResourceName turns the numeric id into a readable name for the message. Throwing here
    // means no binding is ever returned with an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_rich layout: two BluedRecyclerView lists,
 * title bar views, a buy area, and views whose names start with more. Callers obtain an instance
 * through inflate, which inflates fragment_rich and delegates to bind, or by calling bind on an
 * existing root. bind resolves each of the nineteen required children, including a
 * ConstraintLayout Group helper and an untyped View, and throws on the first one absent. Only when
 * all exist does it call the constructor, which stores them unchanged, so a binding returned by
 * bind has no null field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

/**
 * Immutable after construction: each field is final and holds the view passed in, with rootView as
 * the ConstraintLayout the others were found under.
 */
public final class FragmentRichBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BluedRecyclerView bodyRecyclerView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ShapeConstraintLayout bottomBuyView;

  @NonNull
  public final ImageView imgBodyTitle;

  @NonNull
  public final ImageView imgMoreArrow;

  @NonNull
  public final RtlImageView imgTitleBack;

  @NonNull
  public final ImageView imgTitleMore;

  @NonNull
  public final RtlImageView imgTopBg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View moreBgView;

  @NonNull
  public final ShapeLinearLayout moreBodyView;

  /**
   * A ConstraintLayout Group helper, looked up and required like any visible view; setting its
   * visibility applies to the views it references, and a layout lacking more_group makes bind
   * fail.
   */
  @NonNull
  public final Group moreGroup;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BluedRecyclerView topRecyclerView;

  @NonNull
  public final TextView tvBodyTitle;

  @NonNull
  public final ShapeTextView tvBuyBeans;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies all twenty arguments into the final fields without checking them, relying on bind to
   * have done the null checks.
   */
  public FragmentRichBinding(@NonNull ConstraintLayout rootView,
      @NonNull BluedRecyclerView bodyRecyclerView, @NonNull ShapeConstraintLayout bodyView,
      @NonNull ShapeConstraintLayout bottomBuyView, @NonNull ImageView imgBodyTitle,
      @NonNull ImageView imgMoreArrow, @NonNull RtlImageView imgTitleBack,
      @NonNull ImageView imgTitleMore, @NonNull RtlImageView imgTopBg, @NonNull View moreBgView,
      @NonNull ShapeLinearLayout moreBodyView, @NonNull Group moreGroup,
      @NonNull ConstraintLayout titleBar, @NonNull BluedRecyclerView topRecyclerView,
      @NonNull TextView tvBodyTitle, @NonNull ShapeTextView tvBuyBeans,
      @NonNull TextView tvBuyTips, @NonNull TextView tvRecord, @NonNull TextView tvRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyRecyclerView = bodyRecyclerView;
    this.bodyView = bodyView;
    this.bottomBuyView = bottomBuyView;
    this.imgBodyTitle = imgBodyTitle;
    this.imgMoreArrow = imgMoreArrow;
    this.imgTitleBack = imgTitleBack;
    this.imgTitleMore = imgTitleMore;
    this.imgTopBg = imgTopBg;
    this.moreBgView = moreBgView;
    this.moreBodyView = moreBodyView;
    this.moreGroup = moreGroup;
    this.titleBar = titleBar;
    this.topRecyclerView = topRecyclerView;
    this.tvBodyTitle = tvBodyTitle;
    this.tvBuyBeans = tvBuyBeans;
    this.tvBuyTips = tvBuyTips;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, a covariant narrowing of ViewBinding's View
    // return.
    return rootView;
  }

  @NonNull
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over only for layout params; attach stays false so the inflater returns the
    // fragment_rich root, not parent.
    View root = inflater.inflate(R.layout.fragment_rich, parent, false);
    // A true attachToParent needs a non-null parent because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break exits this labeled block, skipping the constructor call and landing on the throw
    // that follows it.
    missingId: {
      // The sequence fixes which id is reported: if both body_view and tv_rule are missing, the
      // error names body_view because it is checked earlier.
      id = R.id.body_recycler_view;
      BluedRecyclerView bodyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecyclerView == null) {
        break missingId;
      }

      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.bottom_buy_view;
      ShapeConstraintLayout bottomBuyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyView == null) {
        break missingId;
      }

      id = R.id.img_body_title;
      ImageView imgBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBodyTitle == null) {
        break missingId;
      }

      id = R.id.img_more_arrow;
      ImageView imgMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreArrow == null) {
        break missingId;
      }

      id = R.id.img_title_back;
      RtlImageView imgTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBack == null) {
        break missingId;
      }

      id = R.id.img_title_more;
      ImageView imgTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleMore == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      RtlImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.more_bg_view;
      View moreBgView = ViewBindings.findChildViewById(rootView, id);
      if (moreBgView == null) {
        break missingId;
      }

      id = R.id.more_body_view;
      ShapeLinearLayout moreBodyView = ViewBindings.findChildViewById(rootView, id);
      if (moreBodyView == null) {
        break missingId;
      }

      id = R.id.more_group;
      // Required like the other children; if it is absent, bind fails here even though the views
      // the Group references may exist.
      Group moreGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      BluedRecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_body_title;
      TextView tvBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_beans;
      ShapeTextView tvBuyBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBeans == null) {
        break missingId;
      }

      id = R.id.tv_buy_tips;
      TextView tvBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentRichBinding((ConstraintLayout) rootView, bodyRecyclerView, bodyView,
          bottomBuyView, imgBodyTitle, imgMoreArrow, imgTitleBack, imgTitleMore, imgTopBg,
          moreBgView, moreBodyView, moreGroup, titleBar, topRecyclerView, tvBodyTitle, tvBuyBeans,
          tvBuyTips, tvRecord, tvRule, tvTitle);
    }
    // Looks up the full package:type/name resource name for the failing id so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

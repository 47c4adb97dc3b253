/*
 * Binds the fragment_boost layout to typed view references, so callers reach its views through
 * fields instead of repeated lookups. The static inflate methods build the tree from the layout
 * resource and hand it to bind. bind looks up the 30 required descendants one by one in a fixed
 * order. It either returns a binding holding all of them plus the root, or throws naming the first
 * one missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.android.module.ui.view.gesture.GradationScrollView;
import com.bramevo.international.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is final and set once by the constructor, so a binding keeps the references that
 * bind found and never looks them up again.
 */
public final class FragmentBoostBinding implements ViewBinding {
  /**
   * Same object as bg, because bind passes the layout root for both, so getRoot and bg give one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Not looked up by id: bind takes it by casting the root view itself, so it always equals root.
   */
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final ImageView imgBoostMark;

  /**
   * The view under img_boosting_view must be an SVGAImageView from the svgaplayer library, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView imgBoostingView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeaderBorder;

  @NonNull
  public final ImageView imgHeaderView;

  @NonNull
  public final LinearLayout rootDivider;

  @NonNull
  public final ShapeLinearLayout rootExposure;

  @NonNull
  public final RelativeLayout rootPrivacyTips;

  @NonNull
  public final RelativeLayout rootSelectTop;

  @NonNull
  public final LinearLayout rootSuperBoost;

  /**
   * Despite its name this is not the binding's root but a RadiusCardView found under the id
   * root_view inside the layout; getRoot returns root instead.
   */
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final GradationScrollView scrollView;

  @NonNull
  public final CheckBox selectStatus;

  /**
   * Typed as CountDownTextView, so the view with id tv_boost_time must be that class or a
   * subclass, or the generic findViewById result fails its cast at assignment in bind.
   */
  @NonNull
  public final CountDownTextView tvBoostTime;

  @NonNull
  public final ShapeTextView tvBuyMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConversationCount;

  @NonNull
  public final TextView tvConversationUnit;

  @NonNull
  public final TextView tvExposureCount;

  @NonNull
  public final TextView tvExposureTips;

  @NonNull
  public final TextView tvExposureUnit;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvPrivacyTips;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvSelectStatus;

  @NonNull
  public final ShapeTextView tvStartBoost;

  @NonNull
  public final ShapeTextView tvStartSupperBoost;

  @NonNull
  public final TextView tvSupperBoostTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class with id view_title_bar satisfies bind.
   */
  @NonNull
  public final View viewTitleBar;

  /**
   * bind passes arguments by position in this order. Many parameters share a type, such as the
   * TextViews, so swapping two would still compile but bind the wrong views.
   */
  public FragmentBoostBinding(@NonNull FrameLayout root, @NonNull FrameLayout bg,
      @NonNull ImageView imgBoostMark, @NonNull SVGAImageView imgBoostingView,
      @NonNull ImageView imgClose, @NonNull ImageView imgHeaderBorder,
      @NonNull ImageView imgHeaderView, @NonNull LinearLayout rootDivider,
      @NonNull ShapeLinearLayout rootExposure, @NonNull RelativeLayout rootPrivacyTips,
      @NonNull RelativeLayout rootSelectTop, @NonNull LinearLayout rootSuperBoost,
      @NonNull RadiusCardView rootView, @NonNull GradationScrollView scrollView,
      @NonNull CheckBox selectStatus, @NonNull CountDownTextView tvBoostTime,
      @NonNull ShapeTextView tvBuyMore, @NonNull TextView tvContent,
      @NonNull TextView tvConversationCount, @NonNull TextView tvConversationUnit,
      @NonNull TextView tvExposureCount, @NonNull TextView tvExposureTips,
      @NonNull TextView tvExposureUnit, @NonNull TextView tvLeftCount,
      @NonNull TextView tvPrivacyTips, @NonNull TextView tvPrivacyTitle,
      @NonNull TextView tvSelectStatus, @NonNull ShapeTextView tvStartBoost,
      @NonNull ShapeTextView tvStartSupperBoost, @NonNull TextView tvSupperBoostTips,
      @NonNull TextView tvTitle, @NonNull View viewTitleBar) {
    this.root = root;
    this.bg = bg;
    this.imgBoostMark = imgBoostMark;
    this.imgBoostingView = imgBoostingView;
    this.imgClose = imgClose;
    this.imgHeaderBorder = imgHeaderBorder;
    this.imgHeaderView = imgHeaderView;
    this.rootDivider = rootDivider;
    this.rootExposure = rootExposure;
    this.rootPrivacyTips = rootPrivacyTips;
    this.rootSelectTop = rootSelectTop;
    this.rootSuperBoost = rootSuperBoost;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.selectStatus = selectStatus;
    this.tvBoostTime = tvBoostTime;
    this.tvBuyMore = tvBuyMore;
    this.tvContent = tvContent;
    this.tvConversationCount = tvConversationCount;
    this.tvConversationUnit = tvConversationUnit;
    this.tvExposureCount = tvExposureCount;
    this.tvExposureTips = tvExposureTips;
    this.tvExposureUnit = tvExposureUnit;
    this.tvLeftCount = tvLeftCount;
    this.tvPrivacyTips = tvPrivacyTips;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvSelectStatus = tvSelectStatus;
    this.tvStartBoost = tvStartBoost;
    this.tvStartSupperBoost = tvStartSupperBoost;
    this.tvSupperBoostTips = tvSupperBoostTips;
    this.tvTitle = tvTitle;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Returns the outer FrameLayout from the layout root, not the rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a non-null parent only resolves the root's layout parameters; whether
    // to attach is decided by the flag below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_boost, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent. The root
      // is added before bind runs, so if a lookup then fails the view is already attached when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout bg = (FrameLayout) rootView;
      // Lookups run in this fixed order, and when several views are absent only the first in this
      // sequence is reported. findViewById searches the whole subtree below rootView, so nested
      // views are found too.
      id = R.id.img_boost_mark;
      ImageView imgBoostMark = rootView.findViewById(id);
      if (imgBoostMark == null) {
        break missingId;
      }

      id = R.id.img_boosting_view;
      SVGAImageView imgBoostingView = rootView.findViewById(id);
      if (imgBoostingView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_header_border;
      ImageView imgHeaderBorder = rootView.findViewById(id);
      if (imgHeaderBorder == null) {
        break missingId;
      }

      id = R.id.img_header_view;
      ImageView imgHeaderView = rootView.findViewById(id);
      if (imgHeaderView == null) {
        break missingId;
      }

      id = R.id.root_divider;
      LinearLayout rootDivider = rootView.findViewById(id);
      if (rootDivider == null) {
        break missingId;
      }

      id = R.id.root_exposure;
      ShapeLinearLayout rootExposure = rootView.findViewById(id);
      if (rootExposure == null) {
        break missingId;
      }

      id = R.id.root_privacy_tips;
      RelativeLayout rootPrivacyTips = rootView.findViewById(id);
      if (rootPrivacyTips == null) {
        break missingId;
      }

      id = R.id.root_select_top;
      RelativeLayout rootSelectTop = rootView.findViewById(id);
      if (rootSelectTop == null) {
        break missingId;
      }

      id = R.id.root_super_boost;
      LinearLayout rootSuperBoost = rootView.findViewById(id);
      if (rootSuperBoost == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already holds the name rootView; this local becomes
      // the rootView field.
      RadiusCardView rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      GradationScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_status;
      CheckBox selectStatus = rootView.findViewById(id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.tv_boost_time;
      CountDownTextView tvBoostTime = rootView.findViewById(id);
      if (tvBoostTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_more;
      ShapeTextView tvBuyMore = rootView.findViewById(id);
      if (tvBuyMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_conversation_count;
      TextView tvConversationCount = rootView.findViewById(id);
      if (tvConversationCount == null) {
        break missingId;
      }

      id = R.id.tv_conversation_unit;
      TextView tvConversationUnit = rootView.findViewById(id);
      if (tvConversationUnit == null) {
        break missingId;
      }

      id = R.id.tv_exposure_count;
      TextView tvExposureCount = rootView.findViewById(id);
      if (tvExposureCount == null) {
        break missingId;
      }

      id = R.id.tv_exposure_tips;
      TextView tvExposureTips = rootView.findViewById(id);
      if (tvExposureTips == null) {
        break missingId;
      }

      id = R.id.tv_exposure_unit;
      TextView tvExposureUnit = rootView.findViewById(id);
      if (tvExposureUnit == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = rootView.findViewById(id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = rootView.findViewById(id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = rootView.findViewById(id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView tvSelectStatus = rootView.findViewById(id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_boost;
      ShapeTextView tvStartBoost = rootView.findViewById(id);
      if (tvStartBoost == null) {
        break missingId;
      }

      id = R.id.tv_start_supper_boost;
      ShapeTextView tvStartSupperBoost = rootView.findViewById(id);
      if (tvStartSupperBoost == null) {
        break missingId;
      }

      id = R.id.tv_supper_boost_tips;
      TextView tvSupperBoostTips = rootView.findViewById(id);
      if (tvSupperBoostTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 30 views were found.
      id = R.id.view_title_bar;
      View viewTitleBar = rootView.findViewById(id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // The first argument repeats the cast already stored in bg, so root and bg end up as the
      // same instance.
      return new FragmentBoostBinding((FrameLayout) rootView, bg, imgBoostMark, imgBoostingView,
          imgClose, imgHeaderBorder, imgHeaderView, rootDivider, rootExposure, rootPrivacyTips,
          rootSelectTop, rootSuperBoost, rootView2, scrollView, selectStatus, tvBoostTime, tvBuyMore,
          tvContent, tvConversationCount, tvConversationUnit, tvExposureCount, tvExposureTips,
          tvExposureUnit, tvLeftCount, tvPrivacyTips, tvPrivacyTitle, tvSelectStatus, tvStartBoost,
          tvStartSupperBoost, tvSupperBoostTips, tvTitle, viewTitleBar);
    }
    // id still holds the value set just before the failed lookup. For example, if img_boost_mark
    // is absent, the message carries that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

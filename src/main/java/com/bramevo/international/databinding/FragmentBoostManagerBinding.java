/*
 * Holds direct references to the views of the boost manager layout so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout unattached and end in bind; a
 * caller can also pass an already inflated view straight to bind. bind casts the root to
 * FrameLayout, then looks up each required child by ID in a fixed order and throws on the first
 * one that is absent. Only when all are found does it build the binding through the constructor,
 * and the instance keeps no other state.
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
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.international.R;

/**
 * Every field is final and set once by the constructor, so binding a new view means calling bind
 * or inflate again for a new instance.
 */
public final class FragmentBoostManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the bound root here and also passes it as bg, so both fields
   * refer to one FrameLayout.
   */
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final ImageView imgBoostMark;

  @NonNull
  public final ImageView imgBoostingView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeaderBorder;

  @NonNull
  public final ImageView imgHeaderView;

  @NonNull
  public final ShapeLinearLayout rootBoostingTop;

  @NonNull
  public final LinearLayout rootExposure;

  @NonNull
  public final RelativeLayout rootSelectTop;

  /**
   * Not the view handed to bind: this is the child found under R.id.root_view, held as a
   * ShapeFrameLayout.
   */
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final CheckBox selectStatus;

  @NonNull
  public final CountDownTextView tvBoostTime;

  @NonNull
  public final TextView tvBoostingContent;

  @NonNull
  public final TextView tvBuyMore;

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
  public final TextView tvLeftUnit;

  @NonNull
  public final TextView tvPrivacyTips;

  @NonNull
  public final TextView tvSelectStatus;

  @NonNull
  public final TextView tvStartBoost;

  public FragmentBoostManagerBinding(FrameLayout rootLayout, FrameLayout bg,
                                      @NonNull ImageView imgBoostMark, @NonNull ImageView imgBoostingView,
                                      @NonNull ImageView imgClose, @NonNull ImageView imgHeaderBorder,
                                      @NonNull ImageView imgHeaderView, @NonNull ShapeLinearLayout rootBoostingTop,
                                      @NonNull LinearLayout rootExposure, @NonNull RelativeLayout rootSelectTop,
                                      @NonNull ShapeFrameLayout rootView, @NonNull CheckBox selectStatus,
                                      @NonNull CountDownTextView tvBoostTime, @NonNull TextView tvBoostingContent,
                                      @NonNull TextView tvBuyMore, @NonNull TextView tvContent,
                                      @NonNull TextView tvConversationCount, @NonNull TextView tvConversationUnit,
                                      @NonNull TextView tvExposureCount, @NonNull TextView tvExposureTips,
                                      @NonNull TextView tvExposureUnit, @NonNull TextView tvLeftCount,
                                      @NonNull TextView tvLeftUnit, @NonNull TextView tvPrivacyTips,
                                      @NonNull TextView tvSelectStatus, @NonNull TextView tvStartBoost) {
    this.rootLayout = rootLayout;
    this.bg = bg;
    this.imgBoostMark = imgBoostMark;
    this.imgBoostingView = imgBoostingView;
    this.imgClose = imgClose;
    this.imgHeaderBorder = imgHeaderBorder;
    this.imgHeaderView = imgHeaderView;
    this.rootBoostingTop = rootBoostingTop;
    this.rootExposure = rootExposure;
    this.rootSelectTop = rootSelectTop;
    this.rootView = rootView;
    this.selectStatus = selectStatus;
    this.tvBoostTime = tvBoostTime;
    this.tvBoostingContent = tvBoostingContent;
    this.tvBuyMore = tvBuyMore;
    this.tvContent = tvContent;
    this.tvConversationCount = tvConversationCount;
    this.tvConversationUnit = tvConversationUnit;
    this.tvExposureCount = tvExposureCount;
    this.tvExposureTips = tvExposureTips;
    this.tvExposureUnit = tvExposureUnit;
    this.tvLeftCount = tvLeftCount;
    this.tvLeftUnit = tvLeftUnit;
    this.tvPrivacyTips = tvPrivacyTips;
    this.tvSelectStatus = tvSelectStatus;
    this.tvStartBoost = tvStartBoost;
  }

  /**
   * Returns the outermost view of the bound layout, the one to place in a view hierarchy; it is
   * the same object as bg.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent and no attach, so the root's XML layout attributes are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentBoostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_boost_manager, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so when a lookup returns null and breaks out of the
   * labelled block, id still names the missing view. Lookups run in declaration order, so only the
   * first absent view is reported: if img_boost_mark and img_boosting_view are found but img_close
   * is not, the third check breaks with id equal to R.id.img_close and the exception names that
   * resource.
   */
  @NonNull
  public static FragmentBoostManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child is present.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.img_boost_mark;
      // Searches the views under rootView for the ID; a null result means the layout lacks it, and
      // the break skips every later lookup.
      ImageView imgBoostMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBoostMark == null) {
        break missingId;
      }

      id = R.id.img_boosting_view;
      ImageView imgBoostingView = ViewBindings.findChildViewById(rootView, id);
      if (imgBoostingView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_header_border;
      ImageView imgHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBorder == null) {
        break missingId;
      }

      id = R.id.img_header_view;
      ImageView imgHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderView == null) {
        break missingId;
      }

      id = R.id.root_boosting_top;
      ShapeLinearLayout rootBoostingTop = ViewBindings.findChildViewById(rootView, id);
      if (rootBoostingTop == null) {
        break missingId;
      }

      id = R.id.root_exposure;
      LinearLayout rootExposure = ViewBindings.findChildViewById(rootView, id);
      if (rootExposure == null) {
        break missingId;
      }

      id = R.id.root_select_top;
      RelativeLayout rootSelectTop = ViewBindings.findChildViewById(rootView, id);
      if (rootSelectTop == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps the found child apart from the bind parameter of the same
      // name.
      ShapeFrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.select_status;
      CheckBox selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.tv_boost_time;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // at this ID throws ClassCastException instead of breaking out.
      CountDownTextView tvBoostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostTime == null) {
        break missingId;
      }

      id = R.id.tv_boosting_content;
      TextView tvBoostingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostingContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_more;
      TextView tvBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_conversation_count;
      TextView tvConversationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationCount == null) {
        break missingId;
      }

      id = R.id.tv_conversation_unit;
      TextView tvConversationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationUnit == null) {
        break missingId;
      }

      id = R.id.tv_exposure_count;
      TextView tvExposureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureCount == null) {
        break missingId;
      }

      id = R.id.tv_exposure_tips;
      TextView tvExposureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureTips == null) {
        break missingId;
      }

      id = R.id.tv_exposure_unit;
      TextView tvExposureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureUnit == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_left_unit;
      TextView tvLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUnit == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_boost;
      TextView tvStartBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBoost == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root appears twice in the call, once as
      // rootLayout and once as bg.
      return new FragmentBoostManagerBinding((FrameLayout) rootView, root, imgBoostMark,
          imgBoostingView, imgClose, imgHeaderBorder, imgHeaderView, rootBoostingTop, rootExposure,
          rootSelectTop, rootView_, selectStatus, tvBoostTime, tvBoostingContent, tvBuyMore,
          tvContent, tvConversationCount, tvConversationUnit, tvExposureCount, tvExposureTips,
          tvExposureUnit, tvLeftCount, tvLeftUnit, tvPrivacyTips, tvSelectStatus, tvStartBoost);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, so a
    // layout without one of these IDs fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

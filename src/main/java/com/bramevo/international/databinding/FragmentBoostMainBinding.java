/*
 * Binds the fragment_boost_main layout to typed fields, including two nested bindings for included
 * sub-layouts. inflate builds the tree and passes it to bind, which finds each required child by
 * id. bind wraps the two included views by calling the bind method of their own binding classes,
 * then passes everything to the constructor. Lookup stops at the first missing id and throws;
 * otherwise the result holds the outer FrameLayout as root and the root_view child as rootView.
 * The views include a SmartRefreshLayout, a RecyclerView, title-bar images and their container.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBoostMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * A binding for the included view with id boost_skin_empty_view_status rather than a plain View;
   * its own child views are reached through it.
   */
  @NonNull
  public final SkinEmptyViewStatusBinding boostSkinEmptyViewStatus;

  @NonNull
  public final IncludeCommonBottomShadowBinding bottomCoverView;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * The RelativeLayout with id root_view inside root; getRoot does not return it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RtlImageView skinCommonTitleLeftImg;

  @NonNull
  public final ImageView skinCommonTitleRightImg;

  @NonNull
  public final RelativeLayout skinCommonTitleRoot;

  @NonNull
  public final ShapeTextView tvBoostTry;

  public FragmentBoostMainBinding(@NonNull FrameLayout root,
      @NonNull SkinEmptyViewStatusBinding boostSkinEmptyViewStatus,
      @NonNull IncludeCommonBottomShadowBinding bottomCoverView, @NonNull ImageView imBg,
      @NonNull SmartRefreshLayout refreshView, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList, @NonNull RtlImageView skinCommonTitleLeftImg,
      @NonNull ImageView skinCommonTitleRightImg, @NonNull RelativeLayout skinCommonTitleRoot,
      @NonNull ShapeTextView tvBoostTry) {
    this.root = root;
    this.boostSkinEmptyViewStatus = boostSkinEmptyViewStatus;
    this.bottomCoverView = bottomCoverView;
    this.imBg = imBg;
    this.refreshView = refreshView;
    this.rootView = rootView;
    this.rvList = rvList;
    this.skinCommonTitleLeftImg = skinCommonTitleLeftImg;
    this.skinCommonTitleRightImg = skinCommonTitleRightImg;
    this.skinCommonTitleRoot = skinCommonTitleRoot;
    this.tvBoostTry = tvBoostTry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the whole inflated FrameLayout, which contains rootView.
    return root;
  }

  @NonNull
  public static FragmentBoostMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so a true attachToParent with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_boost_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.boost_skin_empty_view_status;
      // Included layouts are looked up as a plain View first, so the null check covers the include
      // itself before its binding is built.
      View boostSkinEmptyViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (boostSkinEmptyViewStatus == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found. Nothing here catches a failure
      // inside it, so such a failure leaves this method without reaching the missing-id message.
      SkinEmptyViewStatusBinding binding_boostSkinEmptyViewStatus = SkinEmptyViewStatusBinding.bind(boostSkinEmptyViewStatus);

      id = R.id.bottom_cover_view;
      View bottomCoverView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCoverView == null) {
        break missingId;
      }
      // Same two-step pattern as the empty-view include: find the view, null-check it, then wrap
      // it with the nested binding.
      IncludeCommonBottomShadowBinding binding_bottomCoverView = IncludeCommonBottomShadowBinding.bind(bottomCoverView);

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named with a trailing underscore because the parameter already uses rootView.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.skin_common_title_left_img;
      RtlImageView skinCommonTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (skinCommonTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.skin_common_title_right_img;
      ImageView skinCommonTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (skinCommonTitleRightImg == null) {
        break missingId;
      }

      id = R.id.skin_common_title_root;
      RelativeLayout skinCommonTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (skinCommonTitleRoot == null) {
        break missingId;
      }

      id = R.id.tv_boost_try;
      ShapeTextView tvBoostTry = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostTry == null) {
        break missingId;
      }

      // The parameter must be a FrameLayout, or this cast throws a ClassCastException. The
      // constructor receives the two nested bindings, not the raw include views.
      return new FragmentBoostMainBinding((FrameLayout) rootView, binding_boostSkinEmptyViewStatus,
          binding_bottomCoverView, imBg, refreshView, rootView_, rvList, skinCommonTitleLeftImg,
          skinCommonTitleRightImg, skinCommonTitleRoot, tvBoostTry);
    }
    // Reports the first id not found, in lookup order from boost_skin_empty_view_status to
    // tv_boost_try; for example, im_bg is reported when refresh_view is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

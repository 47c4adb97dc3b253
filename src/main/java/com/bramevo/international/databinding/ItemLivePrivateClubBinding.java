/*
 * Holds direct references to the views of the item_live_private_club layout, so callers can reach
 * each child without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated view to bind. Both routes end in bind, which finds
 * the 23 required children by ID and hands them, with the root, to the constructor. The binding
 * keeps no other state. A layout lacking any of those IDs makes bind throw instead of producing a
 * partly filled binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.SquareLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout;
 * every field is final and set once in the constructor.
 */
public final class ItemLivePrivateClubBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object getRoot returns; bind requires it to be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHeaderFrame;

  /**
   * Typed as LiveSvgImageView rather than ImageView. A layout that puts another view class under
   * iv_header_frame_svg makes the assignment in bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LiveSvgImageView ivHeaderFrameSvg;

  @NonNull
  public final ImageView ivPreheat;

  @NonNull
  public final ImageView ivPreheatBg;

  @NonNull
  public final ImageView ivPrivateTitleBg;

  @NonNull
  public final ImageView ivPrivateTitleLimit;

  @NonNull
  public final ImageView liveItemFlagIv;

  @NonNull
  public final ShapeFrameLayout liveItemFlagRoot;

  @NonNull
  public final ShapeTextView liveItemShapeTv;

  @NonNull
  public final ShapeTextView liveItemTagTv;

  @NonNull
  public final ShapeLinearLayout llViewer;

  @NonNull
  public final ConstraintLayout preheatLayout;

  @NonNull
  public final FrameLayout privateTimeLayout;

  @NonNull
  public final ShapeTextView reserveNow;

  @NonNull
  public final SquareLayout squareView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPreheatDesc;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewerCount;

  /**
   * Held as a plain View, so any view class under view_guide passes bind.
   */
  @NonNull
  public final View viewGuide;

  /**
   * Stores the references without checking them. Only bind guarantees that each one was found, so
   * code calling this constructor directly must supply real children of rootView.
   */
  public ItemLivePrivateClubBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout bottomLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivHeaderFrame, @NonNull LiveSvgImageView ivHeaderFrameSvg,
      @NonNull ImageView ivPreheat, @NonNull ImageView ivPreheatBg,
      @NonNull ImageView ivPrivateTitleBg, @NonNull ImageView ivPrivateTitleLimit,
      @NonNull ImageView liveItemFlagIv, @NonNull ShapeFrameLayout liveItemFlagRoot,
      @NonNull ShapeTextView liveItemShapeTv, @NonNull ShapeTextView liveItemTagTv,
      @NonNull ShapeLinearLayout llViewer, @NonNull ConstraintLayout preheatLayout,
      @NonNull FrameLayout privateTimeLayout, @NonNull ShapeTextView reserveNow,
      @NonNull SquareLayout squareView, @NonNull TextView tvEndTime,
      @NonNull TextView tvPreheatDesc, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvViewerCount, @NonNull View viewGuide) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivAvatar = ivAvatar;
    this.ivHeaderFrame = ivHeaderFrame;
    this.ivHeaderFrameSvg = ivHeaderFrameSvg;
    this.ivPreheat = ivPreheat;
    this.ivPreheatBg = ivPreheatBg;
    this.ivPrivateTitleBg = ivPrivateTitleBg;
    this.ivPrivateTitleLimit = ivPrivateTitleLimit;
    this.liveItemFlagIv = liveItemFlagIv;
    this.liveItemFlagRoot = liveItemFlagRoot;
    this.liveItemShapeTv = liveItemShapeTv;
    this.liveItemTagTv = liveItemTagTv;
    this.llViewer = llViewer;
    this.preheatLayout = preheatLayout;
    this.privateTimeLayout = privateTimeLayout;
    this.reserveNow = reserveNow;
    this.squareView = squareView;
    this.tvEndTime = tvEndTime;
    this.tvPreheatDesc = tvPreheatDesc;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvViewerCount = tvViewerCount;
    this.viewGuide = viewGuide;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's XML
   * layout attributes are not applied; the three-argument form avoids this when a container is
   * known.
   */
  @NonNull
  public static ItemLivePrivateClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePrivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // parent's type, yet still return the layout's own root view, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_live_private_club, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and only after inflation, so the root keeps the layout
      // params created above.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required ID fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, such as one inflated by a list adapter. The root must
   * be a FrameLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemLivePrivateClubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Falling out of this block is the only way to reach the throw, and id then holds the ID whose
    // lookup failed; when every lookup succeeds, the method returns from inside the block.
    missingId: {
      // Lookups search the children of rootView, not rootView itself. If rootView is not a
      // ViewGroup, this first lookup finds nothing and the error names bottom_layout.
      id = R.id.bottom_layout;
      ShapeLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header_frame;
      ImageView ivHeaderFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderFrame == null) {
        break missingId;
      }

      id = R.id.iv_header_frame_svg;
      LiveSvgImageView ivHeaderFrameSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderFrameSvg == null) {
        break missingId;
      }

      id = R.id.iv_preheat;
      ImageView ivPreheat = ViewBindings.findChildViewById(rootView, id);
      if (ivPreheat == null) {
        break missingId;
      }

      id = R.id.iv_preheat_bg;
      ImageView ivPreheatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreheatBg == null) {
        break missingId;
      }

      id = R.id.iv_private_title_bg;
      ImageView ivPrivateTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_private_title_limit;
      ImageView ivPrivateTitleLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateTitleLimit == null) {
        break missingId;
      }

      id = R.id.live_item_flag_iv;
      ImageView liveItemFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (liveItemFlagIv == null) {
        break missingId;
      }

      id = R.id.live_item_flag_root;
      ShapeFrameLayout liveItemFlagRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveItemFlagRoot == null) {
        break missingId;
      }

      id = R.id.live_item_shape_tv;
      ShapeTextView liveItemShapeTv = ViewBindings.findChildViewById(rootView, id);
      if (liveItemShapeTv == null) {
        break missingId;
      }

      id = R.id.live_item_tag_tv;
      ShapeTextView liveItemTagTv = ViewBindings.findChildViewById(rootView, id);
      if (liveItemTagTv == null) {
        break missingId;
      }

      id = R.id.ll_viewer;
      ShapeLinearLayout llViewer = ViewBindings.findChildViewById(rootView, id);
      if (llViewer == null) {
        break missingId;
      }

      id = R.id.preheat_layout;
      ConstraintLayout preheatLayout = ViewBindings.findChildViewById(rootView, id);
      if (preheatLayout == null) {
        break missingId;
      }

      id = R.id.private_time_layout;
      FrameLayout privateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateTimeLayout == null) {
        break missingId;
      }

      id = R.id.reserve_now;
      ShapeTextView reserveNow = ViewBindings.findChildViewById(rootView, id);
      if (reserveNow == null) {
        break missingId;
      }

      id = R.id.square_view;
      SquareLayout squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_preheat_desc;
      TextView tvPreheatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatDesc == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewer_count;
      TextView tvViewerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewerCount == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      // The root cast happens only after all 23 lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemLivePrivateClubBinding((FrameLayout) rootView, bottomLayout, ivAvatar,
          ivHeaderFrame, ivHeaderFrameSvg, ivPreheat, ivPreheatBg, ivPrivateTitleBg,
          ivPrivateTitleLimit, liveItemFlagIv, liveItemFlagRoot, liveItemShapeTv, liveItemTagTv,
          llViewer, preheatLayout, privateTimeLayout, reserveNow, squareView, tvEndTime,
          tvPreheatDesc, tvStartTime, tvTitle, tvViewerCount, viewGuide);
    }
    // getResourceName turns the int ID into its full resource name for the message. For example, a
    // layout with every earlier child but no tv_title reports the tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a binding with a null child, which would break the @NonNull
    // contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

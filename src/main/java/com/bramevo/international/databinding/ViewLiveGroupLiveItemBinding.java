/*
 * Binds the views of the view_live_group_live_item layout, whose root is a FrameLayout, to typed
 * final fields. Both inflate overloads create the layout and pass the root to bind. bind looks up
 * each required child by id and builds the binding only when all are present; otherwise it throws,
 * naming the first missing id. rootItem is not looked up: bind takes it straight from the root
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewLiveGroupLiveItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout frNoUser;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imHeaderBg;

  @NonNull
  public final ImageView imKickOut;

  @NonNull
  public final ImageView imMute;

  @NonNull
  public final ImageView imNoDataImg;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final ImageView imVideo;

  @NonNull
  public final ShapeConstraintLayout llNameView;

  /**
   * rootItem and rootView refer to the same FrameLayout object, since bind assigns the cast root
   * to both, so a change made through either one affects that single view.
   */
  @NonNull
  public final FrameLayout rootItem;

  @NonNull
  public final TXCloudVideoView surfaceView;

  @NonNull
  public final SVGAImageView svgSpeaking;

  @NonNull
  public final ShapeTextView tvHostPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final TextView tvPositionId;

  /**
   * Held only as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHeaderCover;

  /**
   * Only stores references. When built through bind, rootView and rootItem arrive as the same
   * object.
   */
  public ViewLiveGroupLiveItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeFrameLayout frNoUser, @NonNull ImageView imHeader, @NonNull ImageView imHeaderBg,
      @NonNull ImageView imKickOut, @NonNull ImageView imMute, @NonNull ImageView imNoDataImg,
      @NonNull ImageView imSetting, @NonNull ImageView imVideo,
      @NonNull ShapeConstraintLayout llNameView, @NonNull FrameLayout rootItem,
      @NonNull TXCloudVideoView surfaceView, @NonNull SVGAImageView svgSpeaking,
      @NonNull ShapeTextView tvHostPosition, @NonNull TextView tvName, @NonNull TextView tvNoDataTips,
      @NonNull TextView tvPositionId, @NonNull View viewHeaderCover) {
    this.rootView = rootView;
    this.frNoUser = frNoUser;
    this.imHeader = imHeader;
    this.imHeaderBg = imHeaderBg;
    this.imKickOut = imKickOut;
    this.imMute = imMute;
    this.imNoDataImg = imNoDataImg;
    this.imSetting = imSetting;
    this.imVideo = imVideo;
    this.llNameView = llNameView;
    this.rootItem = rootItem;
    this.surfaceView = surfaceView;
    this.svgSpeaking = svgSpeaking;
    this.tvHostPosition = tvHostPosition;
    this.tvName = tvName;
    this.tvNoDataTips = tvNoDataTips;
    this.tvPositionId = tvPositionId;
    this.viewHeaderCover = viewHeaderCover;
  }

  /**
   * Returns the FrameLayout root, the same object that rootItem holds.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGroupLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the parent only supplies layout params. The root is added by
   * hand when attachToParent is true, and that step throws a NullPointerException if parent is
   * null.
   */
  @NonNull
  public static ViewLiveGroupLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_group_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order of resource name and stop at the first view not found. For example, a
   * root lacking im_mute fails at that step, and the views after it are never searched.
   */
  @NonNull
  public static ViewLiveGroupLiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fr_no_user;
      ShapeFrameLayout frNoUser = ViewBindings.findChildViewById(rootView, id);
      if (frNoUser == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_header_bg;
      ImageView imHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderBg == null) {
        break missingId;
      }

      id = R.id.im_kick_out;
      ImageView imKickOut = ViewBindings.findChildViewById(rootView, id);
      if (imKickOut == null) {
        break missingId;
      }

      id = R.id.im_mute;
      ImageView imMute = ViewBindings.findChildViewById(rootView, id);
      if (imMute == null) {
        break missingId;
      }

      id = R.id.im_no_data_img;
      ImageView imNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (imNoDataImg == null) {
        break missingId;
      }

      id = R.id.im_setting;
      ImageView imSetting = ViewBindings.findChildViewById(rootView, id);
      if (imSetting == null) {
        break missingId;
      }

      id = R.id.im_video;
      ImageView imVideo = ViewBindings.findChildViewById(rootView, id);
      if (imVideo == null) {
        break missingId;
      }

      id = R.id.ll_name_view;
      ShapeConstraintLayout llNameView = ViewBindings.findChildViewById(rootView, id);
      if (llNameView == null) {
        break missingId;
      }

      // The root is not searched for by id; it is reused here by cast. If the inflated root is not
      // a FrameLayout, this throws a ClassCastException before the remaining lookups run, so a
      // missing view further on would go unreported.
      FrameLayout rootItem = (FrameLayout) rootView;

      id = R.id.surface_view;
      TXCloudVideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.svg_speaking;
      SVGAImageView svgSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (svgSpeaking == null) {
        break missingId;
      }

      id = R.id.tv_host_position;
      ShapeTextView tvHostPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHostPosition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips;
      TextView tvNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTips == null) {
        break missingId;
      }

      id = R.id.tv_position_id;
      TextView tvPositionId = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionId == null) {
        break missingId;
      }

      id = R.id.view_header_cover;
      View viewHeaderCover = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderCover == null) {
        break missingId;
      }

      // The cast repeats the one used for rootItem, so the two constructor arguments are the same
      // object.
      return new ViewLiveGroupLiveItemBinding((FrameLayout) rootView, frNoUser, imHeader, imHeaderBg,
          imKickOut, imMute, imNoDataImg, imSetting, imVideo, llNameView, rootItem, surfaceView,
          svgSpeaking, tvHostPosition, tvName, tvNoDataTips, tvPositionId, viewHeaderCover);
    }
    // Reached only through a break, with id holding the first missing view's id. The resource name
    // gives a readable message, and throwing means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

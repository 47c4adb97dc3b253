/*
 * Binds the views of the fragment_play_onlive layout, whose top view is a LiveDragViewLayout
 * rather than a plain container. inflate builds the tree and passes it to bind. bind resolves
 * thirteen children by id, takes one more field straight from the root by casting it, and then
 * builds the binding or throws an exception naming the first missing id. Two fields, rootView and
 * viewDragLayout, always end up referring to the same object when built through bind, so changes
 * made through either one affect the same view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveDragViewLayout;
import com.bramevo.international.ui.live.bizview.LiveLoadingProgress;
import com.bramevo.international.ui.live.bizview.LiveOnlyFansCoverView;
import com.bramevo.international.ui.live.bizview.LivePayOnlyFansCoverView;
import com.bramevo.international.ui.live.bizview.VoiceLayout;
import com.bramevo.international.ui.live.bizview.interaction.LiveInteractionFollowGuideView;
import com.bramevo.international.ui.live.bizview.interaction.LiveInteractionInteractView;
import com.bramevo.international.ui.live.live_wish.bizview.LiveWishCompleteView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentPlayOnliveBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the view passed to bind and returned from getRoot. When
   * built through bind it is the same object as viewDragLayout.
   */
  @NonNull
  public final LiveDragViewLayout rootView;

  @NonNull
  public final TXCloudVideoView cameraPreviewSurfaceView;

  @NonNull
  public final FrameLayout controllerLayout;

  @NonNull
  public final ImageView imgHeaderBg;

  @NonNull
  public final LiveInteractionInteractView interactionView;

  @NonNull
  public final FrameLayout liveClosedLayoutId;

  @NonNull
  public final LiveOnlyFansCoverView liveOnlyFansLayout;

  @NonNull
  public final LivePayOnlyFansCoverView livePayOnlyFansLayout;

  @NonNull
  public final VoiceLayout llLiveVoiceLayer;

  @NonNull
  public final LiveLoadingProgress loadingProgress;

  @NonNull
  public final LiveInteractionFollowGuideView newFollowView;

  @NonNull
  public final ShapeFrameLayout shapeLayout;

  @NonNull
  public final FrameLayout surfaceRoot;

  /**
   * Not found by id. bind fills it with the root view itself, so this duplicates rootView instead
   * of pointing to a separate child.
   */
  @NonNull
  public final LiveDragViewLayout viewDragLayout;

  @NonNull
  public final LiveWishCompleteView wishCompleteView;

  /**
   * Stores the given views without checking them; bind is responsible for making sure each one
   * exists before this runs.
   */
  public FragmentPlayOnliveBinding(@NonNull LiveDragViewLayout rootView,
      @NonNull TXCloudVideoView cameraPreviewSurfaceView,
      @NonNull FrameLayout controllerLayout, @NonNull ImageView imgHeaderBg,
      @NonNull LiveInteractionInteractView interactionView,
      @NonNull FrameLayout liveClosedLayoutId,
      @NonNull LiveOnlyFansCoverView liveOnlyFansLayout,
      @NonNull LivePayOnlyFansCoverView livePayOnlyFansLayout,
      @NonNull VoiceLayout llLiveVoiceLayer, @NonNull LiveLoadingProgress loadingProgress,
      @NonNull LiveInteractionFollowGuideView newFollowView,
      @NonNull ShapeFrameLayout shapeLayout, @NonNull FrameLayout surfaceRoot,
      @NonNull LiveDragViewLayout viewDragLayout, @NonNull LiveWishCompleteView wishCompleteView) {
    this.rootView = rootView;
    this.cameraPreviewSurfaceView = cameraPreviewSurfaceView;
    this.controllerLayout = controllerLayout;
    this.imgHeaderBg = imgHeaderBg;
    this.interactionView = interactionView;
    this.liveClosedLayoutId = liveClosedLayoutId;
    this.liveOnlyFansLayout = liveOnlyFansLayout;
    this.livePayOnlyFansLayout = livePayOnlyFansLayout;
    this.llLiveVoiceLayer = llLiveVoiceLayer;
    this.loadingProgress = loadingProgress;
    this.newFollowView = newFollowView;
    this.shapeLayout = shapeLayout;
    this.surfaceRoot = surfaceRoot;
    this.viewDragLayout = viewDragLayout;
    this.wishCompleteView = wishCompleteView;
  }

  /**
   * Returns the drag layout at the top of the tree; this is the view to attach so that the child
   * references point to displayed views.
   */
  @Override
  @NonNull
  public LiveDragViewLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent-based layout params are applied;
   * the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentPlayOnliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false, so the inflater returns the layout root that
   * bind casts, and attaching is done afterwards by hand. With attachToParent true, parent must be
   * non-null, or addView throws.
   */
  @NonNull
  public static FragmentPlayOnliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_onlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in field order and stops at the first one that is
   * missing. rootView must be a LiveDragViewLayout, or the cast used for viewDragLayout throws
   * ClassCastException once the first twelve lookups have succeeded.
   */
  @NonNull
  public static FragmentPlayOnliveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is set before each search so that, after a failed lookup, it names the view that was
      // not found.
      id = R.id.cameraPreview_surfaceView;
      TXCloudVideoView cameraPreviewSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewSurfaceView == null) {
        break missingId;
      }

      id = R.id.controller_layout;
      FrameLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.img_header_bg;
      ImageView imgHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.interaction_view;
      LiveInteractionInteractView interactionView = ViewBindings.findChildViewById(rootView, id);
      if (interactionView == null) {
        break missingId;
      }

      id = R.id.live_closed_layout_id;
      FrameLayout liveClosedLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (liveClosedLayoutId == null) {
        break missingId;
      }

      id = R.id.live_only_fans_layout;
      LiveOnlyFansCoverView liveOnlyFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveOnlyFansLayout == null) {
        break missingId;
      }

      id = R.id.live_pay_only_fans_layout;
      LivePayOnlyFansCoverView livePayOnlyFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePayOnlyFansLayout == null) {
        break missingId;
      }

      id = R.id.ll_live_voice_layer;
      VoiceLayout llLiveVoiceLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLiveVoiceLayer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LiveLoadingProgress loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.new_follow_view;
      LiveInteractionFollowGuideView newFollowView = ViewBindings.findChildViewById(rootView, id);
      if (newFollowView == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ShapeFrameLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.surface_root;
      FrameLayout surfaceRoot = ViewBindings.findChildViewById(rootView, id);
      if (surfaceRoot == null) {
        break missingId;
      }

      // Taken from the root instead of by id, so this step cannot end the block early. The cast
      // sits between two lookups, so a root of the wrong type throws here, before
      // wish_complete_view is even checked.
      LiveDragViewLayout viewDragLayout = (LiveDragViewLayout) rootView;

      id = R.id.wish_complete_view;
      LiveWishCompleteView wishCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (wishCompleteView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded and the root cast held; viewDragLayout
      // and the cast rootView are the same object.
      return new FragmentPlayOnliveBinding((LiveDragViewLayout) rootView, cameraPreviewSurfaceView,
          controllerLayout, imgHeaderBg, interactionView, liveClosedLayoutId, liveOnlyFansLayout,
          livePayOnlyFansLayout, llLiveVoiceLayer, loadingProgress, newFollowView, shapeLayout,
          surfaceRoot, viewDragLayout, wishCompleteView);
    }
    // Example: if interaction_view is absent, the lookups for controller_layout and img_header_bg
    // have already passed, id holds the interaction_view id, and getResourceName turns it into a
    // name of the form package:id/interaction_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during bind means no binding is ever created with a null view in a field declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

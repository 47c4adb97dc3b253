/*
 * Binds the views of the view_live_multiple_live_item layout, whose root is a FrameLayout, to
 * typed final fields. inflate builds the layout and passes it to bind. bind looks up fifteen
 * children by id in a fixed order and throws with the name of the first id it cannot find.
 * rootItem is not looked up: bind sets it to the root itself, so a binding from bind has rootView
 * and rootItem pointing at the same FrameLayout. The constructor stores what it is given, and only
 * bind checks that the views are present.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewLiveMultipleLiveItemBinding implements ViewBinding {
  /**
   * Top-level FrameLayout returned by getRoot; bind stores the same object in rootItem too.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAvatars;

  @NonNull
  public final ImageView imHeaderBg;

  @NonNull
  public final ImageView imSelfSilence;

  @NonNull
  public final ImageView imSilence;

  @NonNull
  public final ImageView ivAvatarNo1;

  @NonNull
  public final ImageView ivAvatarNo1Bg;

  @NonNull
  public final ImageView ivAvatarNo2;

  @NonNull
  public final ImageView ivAvatarNo3;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ShapeLinearLayout llProgress;

  @NonNull
  public final BluedProgressView progressView;

  /**
   * An alias of rootView, not a separate child, since bind fills it by casting the root instead of
   * searching by id.
   */
  @NonNull
  public final FrameLayout rootItem;

  /**
   * Typed as TXCloudVideoView, so the view with id surface_view must be that class or a subclass;
   * otherwise the assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView surfaceView;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final ShapeTextView tvName;

  /**
   * Takes rootView and rootItem as separate arguments; bind passes the same FrameLayout for both.
   */
  public ViewLiveMultipleLiveItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAvatars, @NonNull ImageView imHeaderBg,
      @NonNull ImageView imSelfSilence, @NonNull ImageView imSilence, @NonNull ImageView ivAvatarNo1,
      @NonNull ImageView ivAvatarNo1Bg, @NonNull ImageView ivAvatarNo2,
      @NonNull ImageView ivAvatarNo3, @NonNull ImageView ivPosition, @NonNull ImageView ivResult,
      @NonNull ShapeLinearLayout llProgress, @NonNull BluedProgressView progressView,
      @NonNull FrameLayout rootItem, @NonNull TXCloudVideoView surfaceView,
      @NonNull TextView tvBeans, @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.flAvatars = flAvatars;
    this.imHeaderBg = imHeaderBg;
    this.imSelfSilence = imSelfSilence;
    this.imSilence = imSilence;
    this.ivAvatarNo1 = ivAvatarNo1;
    this.ivAvatarNo1Bg = ivAvatarNo1Bg;
    this.ivAvatarNo2 = ivAvatarNo2;
    this.ivAvatarNo3 = ivAvatarNo3;
    this.ivPosition = ivPosition;
    this.ivResult = ivResult;
    this.llProgress = llProgress;
    this.progressView = progressView;
    this.rootItem = rootItem;
    this.surfaceView = surfaceView;
    this.tvBeans = tvBeans;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMultipleLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMultipleLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the view is added below only when attachToParent is true, which
    // then needs a non-null parent; the parent is still passed so layout params can be built.
    View root = inflater.inflate(R.layout.view_live_multiple_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMultipleLiveItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a break out of the labeled block leaves the failing id here
    // for the error message.
    int id;
    missingId: {
      id = R.id.fl_avatars;
      // Each lookup searches the children of rootView and returns null when the id is absent,
      // which ends the block early.
      FrameLayout flAvatars = ViewBindings.findChildViewById(rootView, id);
      if (flAvatars == null) {
        break missingId;
      }

      id = R.id.im_header_bg;
      ImageView imHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderBg == null) {
        break missingId;
      }

      id = R.id.im_self_silence;
      ImageView imSelfSilence = ViewBindings.findChildViewById(rootView, id);
      if (imSelfSilence == null) {
        break missingId;
      }

      id = R.id.im_silence;
      ImageView imSilence = ViewBindings.findChildViewById(rootView, id);
      if (imSilence == null) {
        break missingId;
      }

      id = R.id.iv_avatar_no_1;
      ImageView ivAvatarNo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNo1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_no_1_bg;
      ImageView ivAvatarNo1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNo1Bg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_no_2;
      ImageView ivAvatarNo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNo2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_no_3;
      ImageView ivAvatarNo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNo3 == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      ShapeLinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      BluedProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This cast runs before surface_view is searched, so a root that is not a FrameLayout fails
      // here with ClassCastException even if every later view exists.
      FrameLayout rootItem = (FrameLayout) rootView;

      id = R.id.surface_view;
      TXCloudVideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; rootItem and the cast root are
      // the same object.
      return new ViewLiveMultipleLiveItemBinding((FrameLayout) rootView, flAvatars, imHeaderBg,
          imSelfSilence, imSilence, ivAvatarNo1, ivAvatarNo1Bg, ivAvatarNo2, ivAvatarNo3,
          ivPosition, ivResult, llProgress, progressView, rootItem, surfaceView, tvBeans, tvName);
    }
    // Converts the last id tried into its resource name; if im_silence is missing, the message
    // ends with "id/im_silence".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

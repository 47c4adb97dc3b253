/*
 * Binds view_live_room_cover_list, a FrameLayout-rooted layout, to typed fields for a
 * RecyclerView, two LinearLayouts, image views, a plain View and an inner FrameLayout. inflate
 * builds the tree and calls bind. bind looks up seven children by id in declaration order, stops
 * at the first one missing and throws with its resource name. The root view is stored twice, as
 * root and as rootView, and getRoot returns root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class ViewLiveRoomCoverListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in rootView as well.
   */
  public final FrameLayout root;

  @NonNull
  public final View blankClick;

  @NonNull
  public final LinearLayout coverListRoot;

  @NonNull
  public final RtlImageView imClick;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView playOnlineWatermark;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout rootList;

  /**
   * Not found by id lookup: bind fills it with the root itself, cast to FrameLayout, so it always
   * equals root.
   */
  @NonNull
  public final FrameLayout rootView;

  public ViewLiveRoomCoverListBinding(FrameLayout root, @NonNull View blankClick,
      @NonNull LinearLayout coverListRoot, @NonNull RtlImageView imClick,
      @NonNull LinearLayout llLoading, @NonNull ImageView playOnlineWatermark,
      @NonNull RecyclerView recycleView, @NonNull FrameLayout rootList,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.blankClick = blankClick;
    this.coverListRoot = coverListRoot;
    this.imClick = imClick;
    this.llLoading = llLoading;
    this.playOnlineWatermark = playOnlineWatermark;
    this.recycleView = recycleView;
    this.rootList = rootList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLiveRoomCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides whether addView runs; a
    // given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.view_live_room_cover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomCoverListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.blank_click;
      // Typed only as View, so any widget under this id is accepted.
      View blankClick = ViewBindings.findChildViewById(rootView, id);
      if (blankClick == null) {
        break missingId;
      }

      id = R.id.cover_list_root;
      LinearLayout coverListRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverListRoot == null) {
        break missingId;
      }

      id = R.id.im_click;
      RtlImageView imClick = ViewBindings.findChildViewById(rootView, id);
      if (imClick == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.play_online_watermark;
      ImageView playOnlineWatermark = ViewBindings.findChildViewById(rootView, id);
      if (playOnlineWatermark == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The lookup's result is cast to RecyclerView on assignment; a view of another class under
      // this id throws ClassCastException here rather than being treated as missing.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.root_list;
      FrameLayout rootList = ViewBindings.findChildViewById(rootView, id);
      if (rootList == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed; both root arguments below are this
      // same object.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ViewLiveRoomCoverListBinding((FrameLayout) rootView, blankClick, coverListRoot,
          imClick, llLoading, playOnlineWatermark, recycleView, rootList, rootView_);
    }
    // Only the first missing id is reported; for example, if cover_list_root and ll_loading are
    // both absent, the message names cover_list_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

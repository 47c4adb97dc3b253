/*
 * Binds dialog_live_house_program_list, the largest of these layouts. inflate produces the view
 * tree, and bind resolves eleven children by id, including a SmartRefreshLayout and a
 * RecyclerView. It then passes them, with the FrameLayout root, to the constructor. The binding
 * only holds references: nothing here sets adapters, listeners or text. Lookups run one after
 * another, and the first missing id ends bind with a NullPointerException, so a returned binding
 * has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogLiveHouseProgramListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHoursFollow;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ShapeLinearLayout llHoursFollow;

  /**
   * The refresh container found by pull_to_refresh_live. bind only requires it to exist somewhere
   * under the root, not that it encloses recycleView.
   */
  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvHoursDesc;

  @NonNull
  public final TextView tvHoursFollow;

  @NonNull
  public final TextView tvHoursId;

  @NonNull
  public final TextView tvHoursName;

  /**
   * Takes views that are already resolved. Calling it directly skips bind's null checks, so the
   * caller must supply non-null arguments.
   */
  public DialogLiveHouseProgramListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivHeader, @NonNull ImageView ivHoursFollow,
      @NonNull ImageView ivOpen, @NonNull ShapeLinearLayout llHoursFollow,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recycleView,
      @NonNull TextView tvHoursDesc, @NonNull TextView tvHoursFollow, @NonNull TextView tvHoursId,
      @NonNull TextView tvHoursName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeader = ivHeader;
    this.ivHoursFollow = ivHoursFollow;
    this.ivOpen = ivOpen;
    this.llHoursFollow = llHoursFollow;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recycleView = recycleView;
    this.tvHoursDesc = tvHoursDesc;
    this.tvHoursFollow = tvHoursFollow;
    this.tvHoursId = tvHoursId;
    this.tvHoursName = tvHoursName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveHouseProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveHouseProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view, as bind expects. parent, if
    // given, only supplies layout params until the manual addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_house_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveHouseProgramListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Eleven lookups follow in field order. A layout missing several of these ids reports only
      // the earliest, for example iv_avatar before tv_hours_name.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_hours_follow;
      ImageView ivHoursFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivHoursFollow == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_hours_follow;
      ShapeLinearLayout llHoursFollow = ViewBindings.findChildViewById(rootView, id);
      if (llHoursFollow == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_live;
      // findChildViewById is generic, so the cast to SmartRefreshLayout happens at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of returning null.
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_hours_desc;
      TextView tvHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursDesc == null) {
        break missingId;
      }

      id = R.id.tv_hours_follow;
      TextView tvHoursFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursFollow == null) {
        break missingId;
      }

      id = R.id.tv_hours_id;
      TextView tvHoursId = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursId == null) {
        break missingId;
      }

      id = R.id.tv_hours_name;
      TextView tvHoursName = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursName == null) {
        break missingId;
      }

      return new DialogLiveHouseProgramListBinding((FrameLayout) rootView, ivAvatar, ivHeader,
          ivHoursFollow, ivOpen, llHoursFollow, pullToRefreshLive, recycleView, tvHoursDesc,
          tvHoursFollow, tvHoursId, tvHoursName);
    }
    // Only reached through a break, when id holds the failed lookup. getResourceName turns that id
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

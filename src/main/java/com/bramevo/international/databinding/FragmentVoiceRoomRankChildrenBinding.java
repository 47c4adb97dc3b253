/*
 * Binds the twelve required child views of the fragment_voice_room_rank_children layout to typed
 * fields on its ConstraintLayout root. inflate turns the layout into a view tree without attaching
 * it, adds it to a parent only when asked, and passes the root to bind. bind resolves the children
 * one by one in a fixed order, body_view through tv_no, and either returns a binding holding all
 * of them or throws a NullPointerException naming the first id it could not find. Each field's
 * declared type must match the view class used in the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVoiceRoomRankChildrenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final ShapeFrameLayout frHeader;

  @NonNull
  public final ShapeFrameLayout frTop;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ShapeConstraintLayout llUserMsg;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ShapeTextView tvBeans;

  @NonNull
  public final ShapeTextView tvChange;

  @NonNull
  public final ShapeTextView tvCountDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNo;

  /**
   * Assigns each argument to its field with no checks; only bind guarantees the views are non-null
   * and come from the same root.
   */
  public FragmentVoiceRoomRankChildrenBinding(ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyView, @NonNull ShapeFrameLayout frHeader,
      @NonNull ShapeFrameLayout frTop, @NonNull ImageView imgAvatar,
      @NonNull ShapeConstraintLayout llUserMsg, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ShapeTextView tvBeans,
      @NonNull ShapeTextView tvChange, @NonNull ShapeTextView tvCountDown, @NonNull TextView tvName,
      @NonNull ShapeTextView tvNo) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.frHeader = frHeader;
    this.frTop = frTop;
    this.imgAvatar = imgAvatar;
    this.llUserMsg = llUserMsg;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvBeans = tvBeans;
    this.tvChange = tvChange;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRoomRankChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomRankChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; the parent, if any, only supplies layout
    // params until addView.
    View root = inflater.inflate(R.layout.fragment_voice_room_rank_children, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomRankChildrenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Twelve lookups share one exit: whichever returns null first breaks out with id set to it, so
    // later views are never searched. For instance, if body_view and fr_header are found but
    // fr_top is absent, the error names fr_top even if tv_no is also missing.
    missingId: {
      id = R.id.body_view;
      // The generic lookup result is cast to the declared type, so a view of a different class
      // under body_view raises ClassCastException here rather than the missing-view error.
      ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.fr_header;
      ShapeFrameLayout frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }

      id = R.id.fr_top;
      ShapeFrameLayout frTop = ViewBindings.findChildViewById(rootView, id);
      if (frTop == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_msg;
      ShapeConstraintLayout llUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (llUserMsg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Four ShapeTextView fields (tv_beans, tv_change, tv_count_down, tv_no) are resolved
      // separately; tv_name alone is a plain TextView.
      id = R.id.tv_beans;
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_change;
      ShapeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      ShapeTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ShapeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as frHeader and frTop or tvBeans and tvChange, would still compile.
      return new FragmentVoiceRoomRankChildrenBinding((ConstraintLayout) rootView, bodyView,
          frHeader, frTop, imgAvatar, llUserMsg, recyclerView, refreshView, tvBeans, tvChange,
          tvCountDown, tvName, tvNo);
    }
    // id names the view that failed; getResourceName throws Resources.NotFoundException instead if
    // the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

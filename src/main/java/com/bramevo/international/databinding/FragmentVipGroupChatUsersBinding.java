/*
 * Binds the fragment_vip_group_chat_users layout to a typed holder whose final fields give direct
 * access to the root ConstraintLayout and eighteen child views. Callers inflate through either
 * inflate overload or pass an already inflated root to bind. bind resolves every child by id in a
 * fixed sequence and constructs the holder only after all of them are found. If any id is absent,
 * bind throws a NullPointerException naming that id, so a holder that is returned has no null
 * fields. The held views come from one inflated tree and are never reassigned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVipGroupChatUsersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper View in the layout, so it is found by id like any other
   * child and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView cttCenter;

  @NonNull
  public final RtlImageView cttLeftImg;

  @NonNull
  public final ShapeTextView cttRight;

  @NonNull
  public final ImageView cttRightImg;

  @NonNull
  public final RelativeLayout deleteLayout;

  /**
   * Typed as plain View, so any view class declared under header_layout satisfies the lookup
   * without a cast.
   */
  @NonNull
  public final View headerLayout;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Also a plain View, so only its presence in the layout is checked, not its concrete class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvDistance;

  /**
   * Assigns the nineteen arguments to the matching fields without checks. Correctness depends on
   * bind or the caller passing views from one inflated root.
   */
  public FragmentVipGroupChatUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CheckBox cbSelectAll, @NonNull TextView cttCenter,
      @NonNull RtlImageView cttLeftImg, @NonNull ShapeTextView cttRight,
      @NonNull ImageView cttRightImg, @NonNull RelativeLayout deleteLayout,
      @NonNull View headerLayout, @NonNull ImageView ivActivation, @NonNull ImageView ivDistance,
      @NonNull ImageView ivSetting, @NonNull View line, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView tvActivation,
      @NonNull TextView tvCount, @NonNull ShapeTextView tvDelete, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbSelectAll = cbSelectAll;
    this.cttCenter = cttCenter;
    this.cttLeftImg = cttLeftImg;
    this.cttRight = cttRight;
    this.cttRightImg = cttRightImg;
    this.deleteLayout = deleteLayout;
    this.headerLayout = headerLayout;
    this.ivActivation = ivActivation;
    this.ivDistance = ivDistance;
    this.ivSetting = ivSetting;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvActivation = tvActivation;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. attachToRoot stays
    // false so that inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_vip_group_chat_users, parent, false);
    // attachToParent being true requires a non-null parent, because addView is called on it with
    // no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupChatUsersBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that its last value is still readable after a break.
    int id;
    // Each step records the id, looks it up among the root's descendants, and breaks on null. The
    // order of the steps decides which id gets reported. If barrier, cb_select_all and ctt_center
    // are all absent, only barrier appears in the message, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ctt_center;
      TextView cttCenter = ViewBindings.findChildViewById(rootView, id);
      if (cttCenter == null) {
        break missingId;
      }

      id = R.id.ctt_left_img;
      RtlImageView cttLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (cttLeftImg == null) {
        break missingId;
      }

      id = R.id.ctt_right;
      ShapeTextView cttRight = ViewBindings.findChildViewById(rootView, id);
      if (cttRight == null) {
        break missingId;
      }

      id = R.id.ctt_right_img;
      ImageView cttRightImg = ViewBindings.findChildViewById(rootView, id);
      if (cttRightImg == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_activation;
      ImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_activation;
      TextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Runs only once all eighteen lookups are non-null. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new FragmentVipGroupChatUsersBinding((ConstraintLayout) rootView, barrier, cbSelectAll,
          cttCenter, cttLeftImg, cttRight, cttRightImg, deleteLayout, headerLayout, ivActivation,
          ivDistance, ivSetting, line, recyclerView, refreshView, tvActivation, tvCount, tvDelete,
          tvDistance);
    }
    // Builds the error text from the resource name of the first missing id. Because any failed
    // lookup leads here, bind either returns a complete holder or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

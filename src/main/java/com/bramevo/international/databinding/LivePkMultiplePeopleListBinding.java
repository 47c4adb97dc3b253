/*
 * Binds the children of the live_pk_multiple_people_list resource to typed final fields, with the
 * top ConstraintLayout exposed through getRoot. Each inflate method inflates the layout and then
 * calls bind; bind can also be called alone on an existing tree. bind resolves the ten required
 * ids in sequence and constructs the object only when every lookup returns a view. At the first
 * missing view, it throws and names that id. Both recyclerView and timeRecyclerView share one view
 * type, so only their ids tell them apart.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LivePkMultiplePeopleListBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; no separate field aliases it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ShapeFrameLayout flInvite;

  @NonNull
  public final LinearLayout llRejectionInvitation;

  @NonNull
  public final ProgressBar pkLoadingView;

  @NonNull
  public final SmartRefreshLayout pullToRefresh;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final RtlToggleButton sbtRejectionInvitation;

  @NonNull
  public final BluedRecyclerView timeRecyclerView;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvPkDuration;

  /**
   * Assigns the views without checking them; bind is the path that ensures none is null.
   */
  public LivePkMultiplePeopleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull ShapeFrameLayout flInvite,
      @NonNull LinearLayout llRejectionInvitation, @NonNull ProgressBar pkLoadingView,
      @NonNull SmartRefreshLayout pullToRefresh, @NonNull BluedRecyclerView recyclerView,
      @NonNull RtlToggleButton sbtRejectionInvitation, @NonNull BluedRecyclerView timeRecyclerView,
      @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvPkDuration) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flInvite = flInvite;
    this.llRejectionInvitation = llRejectionInvitation;
    this.pkLoadingView = pkLoadingView;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.sbtRejectionInvitation = sbtRejectionInvitation;
    this.timeRecyclerView = timeRecyclerView;
    this.tvInvite = tvInvite;
    this.tvPkDuration = tvPkDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMultiplePeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the inflated top view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMultiplePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view, while parent, if present,
    // only informs its layout params before the manual addView.
    View root = inflater.inflate(R.layout.live_pk_multiple_people_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMultiplePeopleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it still holds the id that failed. Checks run
    // in the written order: if fl_invite and tv_invite are both absent, fl_invite is the one
    // reported.
    missingId: {
      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_invite;
      ShapeFrameLayout flInvite = ViewBindings.findChildViewById(rootView, id);
      if (flInvite == null) {
        break missingId;
      }

      id = R.id.ll_rejection_invitation;
      LinearLayout llRejectionInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionInvitation == null) {
        break missingId;
      }

      id = R.id.pk_loading_view;
      ProgressBar pkLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pkLoadingView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SmartRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbt_rejection_invitation;
      RtlToggleButton sbtRejectionInvitation = ViewBindings.findChildViewById(rootView, id);
      if (sbtRejectionInvitation == null) {
        break missingId;
      }

      id = R.id.time_recycler_view;
      // Found by its own id, so swapping the ids of the two lists in the layout would silently
      // swap which list each field holds.
      BluedRecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_pk_duration;
      AppCompatTextView tvPkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPkDuration == null) {
        break missingId;
      }

      // The cast of rootView happens only after all ten lookups succeed, so missing children are
      // reported before a top view of the wrong type would throw ClassCastException.
      return new LivePkMultiplePeopleListBinding((ConstraintLayout) rootView, contentLayout,
          flInvite, llRejectionInvitation, pkLoadingView, pullToRefresh, recyclerView,
          sbtRejectionInvitation, timeRecyclerView, tvInvite, tvPkDuration);
    }
    // Only a break leads here; getResourceName turns the int into a package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

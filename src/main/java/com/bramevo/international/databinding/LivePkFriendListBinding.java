/*
 * Binds the views of the live_pk_friend_list resource into a single object whose fields give typed
 * access to each required child. Either inflate method creates the tree and passes it to bind;
 * callers that already have the tree call bind themselves. bind checks the eleven required ids in
 * a fixed sequence and jumps to a shared failure path the moment one is missing. That path throws
 * with the missing id's resource name. Unlike layouts that bind their own top view by id, this one
 * exposes the top view only through rootView.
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

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LivePkFriendListBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the inflated tree, returned by getRoot; no other field refers to
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LinearLayout llRejectionInvitation;

  @NonNull
  public final ProgressBar pkLoadingView;

  @NonNull
  public final SmartRefreshLayout pullToRefresh;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final FlowLayout rootTimeSelect;

  @NonNull
  public final RtlToggleButton sbtRejectionInvitation;

  @NonNull
  public final AppCompatTextView tvPkDuration;

  @NonNull
  public final AppCompatTextView tvTimeOne;

  @NonNull
  public final AppCompatTextView tvTimeThree;

  @NonNull
  public final AppCompatTextView tvTimeTwo;

  /**
   * Copies the arguments into the final fields without checks; the non-null guarantee relies on
   * construction through bind.
   */
  public LivePkFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull LinearLayout llRejectionInvitation,
      @NonNull ProgressBar pkLoadingView, @NonNull SmartRefreshLayout pullToRefresh,
      @NonNull BluedRecyclerView recyclerView, @NonNull FlowLayout rootTimeSelect,
      @NonNull RtlToggleButton sbtRejectionInvitation, @NonNull AppCompatTextView tvPkDuration,
      @NonNull AppCompatTextView tvTimeOne, @NonNull AppCompatTextView tvTimeThree,
      @NonNull AppCompatTextView tvTimeTwo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llRejectionInvitation = llRejectionInvitation;
    this.pkLoadingView = pkLoadingView;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.rootTimeSelect = rootTimeSelect;
    this.sbtRejectionInvitation = sbtRejectionInvitation;
    this.tvPkDuration = tvPkDuration;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeThree = tvTimeThree;
    this.tvTimeTwo = tvTimeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated top view gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own top view; a given parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.live_pk_friend_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes its id before searching, so breaking out carries the failing id to the
    // error path. The lookups follow the written order, so with content_layout and tv_time_two
    // both missing, content_layout is reported.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches beneath rootView and yields null when no child has the id,
      // which is what each check below tests.
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.root_time_select;
      FlowLayout rootTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rootTimeSelect == null) {
        break missingId;
      }

      id = R.id.sbt_rejection_invitation;
      RtlToggleButton sbtRejectionInvitation = ViewBindings.findChildViewById(rootView, id);
      if (sbtRejectionInvitation == null) {
        break missingId;
      }

      id = R.id.tv_pk_duration;
      AppCompatTextView tvPkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPkDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_one;
      AppCompatTextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_time_three;
      AppCompatTextView tvTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThree == null) {
        break missingId;
      }

      id = R.id.tv_time_two;
      AppCompatTextView tvTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTwo == null) {
        break missingId;
      }

      // The rootView cast happens only here, after all eleven lookups, so a missing child is
      // reported before a wrong top view type would cause ClassCastException.
      return new LivePkFriendListBinding((ConstraintLayout) rootView, contentLayout,
          llRejectionInvitation, pkLoadingView, pullToRefresh, recyclerView, rootTimeSelect,
          sbtRejectionInvitation, tvPkDuration, tvTimeOne, tvTimeThree, tvTimeTwo);
    }
    // Reached only via break; getResourceName maps the numeric id to its package:type/entry name
    // so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve views of R.layout.dialog_live_spinach, including five
 * FrameLayout fields, a RecyclerView and a CommonTopTitleBar. The static inflate overloads create
 * the tree, and bind walks the ids in a fixed order. bind assigns the id variable before each
 * lookup so a failure can report it, and runs the constructor only once all twelve are found.
 * Callers reach views through final fields that never change after construction.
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

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;

/**
 * Binds R.layout.dialog_live_spinach; every field is non-null once bind returns.
 */
public final class DialogLiveSpinachBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is not one of the twelve looked-up children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout backgroundLayout;

  @NonNull
  public final FrameLayout flEventBriefing;

  @NonNull
  public final FrameLayout flFailure;

  @NonNull
  public final FrameLayout flFinish;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flLuckyStore;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final CommonTopTitleBar titleView;

  /**
   * Plain View, so any widget class found under R.id.view_top_close_click is accepted.
   */
  @NonNull
  public final View viewTopCloseClick;

  @NonNull
  public final ImageView viewTopCloseClickBg;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivLuckyStore;

  /**
   * Parameter order must match the return call in bind; the five FrameLayout parameters share one
   * type, so swapping two of them would compile and bind views to the wrong fields.
   */
  public DialogLiveSpinachBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout backgroundLayout, @NonNull FrameLayout flEventBriefing,
      @NonNull FrameLayout flFailure, @NonNull FrameLayout flFinish,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flLuckyStore,
      @NonNull RecyclerView recyclerViewContent, @NonNull CommonTopTitleBar titleView,
      @NonNull View viewTopCloseClick, @NonNull ImageView viewTopCloseClickBg, @NonNull ImageView ivEvent, @NonNull ImageView ivLuckyStore) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.flEventBriefing = flEventBriefing;
    this.flFailure = flFailure;
    this.flFinish = flFinish;
    this.flLoading = flLoading;
    this.flLuckyStore = flLuckyStore;
    this.recyclerViewContent = recyclerViewContent;
    this.titleView = titleView;
    this.viewTopCloseClick = viewTopCloseClick;
    this.viewTopCloseClickBg = viewTopCloseClickBg;
    this.ivEvent = ivEvent;
    this.ivLuckyStore = ivLuckyStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSpinachBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSpinachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here; the actual attach happens
    // below and needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_spinach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSpinachBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First of twelve lookups, which stop at the first null: with fl_failure and iv_event both
      // missing, the message names fl_failure and no later id is searched.
      id = R.id.background_layout;
      ShapeLinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.fl_event_briefing;
      FrameLayout flEventBriefing = ViewBindings.findChildViewById(rootView, id);
      if (flEventBriefing == null) {
        break missingId;
      }

      id = R.id.fl_failure;
      FrameLayout flFailure = ViewBindings.findChildViewById(rootView, id);
      if (flFailure == null) {
        break missingId;
      }

      id = R.id.fl_finish;
      FrameLayout flFinish = ViewBindings.findChildViewById(rootView, id);
      if (flFinish == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_lucky_store;
      FrameLayout flLuckyStore = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyStore == null) {
        break missingId;
      }

      // Assigning id before each lookup is what lets the code after the block name the view;
      // dropping one of these assignments would report the previous id instead.
      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTopTitleBar titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_top_close_click;
      View viewTopCloseClick = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCloseClick == null) {
        break missingId;
      }

      id = R.id.view_top_close_click_bg;
      ImageView viewTopCloseClickBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCloseClickBg == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_lucky_store;
      ImageView ivLuckyStore = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyStore == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLiveSpinachBinding((LinearLayout) rootView, backgroundLayout, flEventBriefing,
          flFailure, flFinish, flLoading, flLuckyStore, recyclerViewContent, titleView,
          viewTopCloseClick, viewTopCloseClickBg, ivEvent, ivLuckyStore);
    }
    // Runs only after a break, with id holding the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

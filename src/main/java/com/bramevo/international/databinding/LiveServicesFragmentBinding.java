/*
 * Gives typed access to the live_services_fragment layout. Either inflate overload turns the
 * layout into a view tree and passes its root to bind. bind finds a title view and nine
 * ShapeLinearLayout children by id and stores them with the root in final fields, and getRoot
 * hands back that root. bind either returns a binding with every view found or throws, so a caller
 * never gets a partly filled binding from it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Binds R.layout.live_services_fragment; every field is non-null once bind returns.
 */
public final class LiveServicesFragmentBinding implements ViewBinding {
  /**
   * Same object bind received. bind casts it to LinearLayout, so the layout's top element must be
   * one or ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llDoodle;

  @NonNull
  public final ShapeLinearLayout llFans;

  @NonNull
  public final ShapeLinearLayout llGongManager;

  @NonNull
  public final ShapeLinearLayout llGongMy;

  @NonNull
  public final ShapeLinearLayout llHost;

  @NonNull
  public final ShapeLinearLayout llHostDetail;

  @NonNull
  public final ShapeLinearLayout llPropBag;

  @NonNull
  public final ShapeLinearLayout llPropTask;

  @NonNull
  public final ShapeLinearLayout llWealth;

  @NonNull
  public final CommonTopTitleNoTrans title;

  /**
   * Only stores the references in parameter order; bind calls it after all ten lookups succeed.
   */
  public LiveServicesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llDoodle,
      @NonNull ShapeLinearLayout llFans,
      @NonNull ShapeLinearLayout llGongManager,
      @NonNull ShapeLinearLayout llGongMy,
      @NonNull ShapeLinearLayout llHost,
      @NonNull ShapeLinearLayout llHostDetail,
      @NonNull ShapeLinearLayout llPropBag,
      @NonNull ShapeLinearLayout llPropTask,
      @NonNull ShapeLinearLayout llWealth,
      @NonNull CommonTopTitleNoTrans title) {
    this.rootView = rootView;
    this.llDoodle = llDoodle;
    this.llFans = llFans;
    this.llGongManager = llGongManager;
    this.llGongMy = llGongMy;
    this.llHost = llHost;
    this.llHostDetail = llHostDetail;
    this.llPropBag = llPropBag;
    this.llPropTask = llPropTask;
    this.llWealth = llWealth;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout without doing any lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root is detached and the caller must add it
   * to a hierarchy.
   */
  @NonNull
  public static LiveServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply the root's LayoutParams,
    // while the call still returns the layout's own root rather than parent. addView then attaches
    // it when asked.
    View root = inflater.inflate(R.layout.live_services_fragment, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveServicesFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it holding the view that was not found. For
    // example, if ll_doodle and ll_fans are found but ll_gong_manager is not, id stays
    // R.id.ll_gong_manager and the seven later lookups never run.
    int id;
    missingId: {
      id = R.id.ll_doodle;
      ShapeLinearLayout llDoodle = ViewBindings.findChildViewById(rootView, id);
      if (llDoodle == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      ShapeLinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_gong_manager;
      ShapeLinearLayout llGongManager = ViewBindings.findChildViewById(rootView, id);
      if (llGongManager == null) {
        break missingId;
      }

      id = R.id.ll_gong_my;
      ShapeLinearLayout llGongMy = ViewBindings.findChildViewById(rootView, id);
      if (llGongMy == null) {
        break missingId;
      }

      id = R.id.ll_host;
      ShapeLinearLayout llHost = ViewBindings.findChildViewById(rootView, id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.ll_host_detail;
      ShapeLinearLayout llHostDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHostDetail == null) {
        break missingId;
      }

      id = R.id.ll_prop_bag;
      ShapeLinearLayout llPropBag = ViewBindings.findChildViewById(rootView, id);
      if (llPropBag == null) {
        break missingId;
      }

      id = R.id.ll_prop_task;
      ShapeLinearLayout llPropTask = ViewBindings.findChildViewById(rootView, id);
      if (llPropTask == null) {
        break missingId;
      }

      id = R.id.ll_wealth;
      ShapeLinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
      if (llWealth == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LiveServicesFragmentBinding((LinearLayout) rootView, llDoodle, llFans, llGongManager, llGongMy, llHost, llHostDetail, llPropBag, llPropTask, llWealth, title);
    }
    // getResourceName turns the id into its resource name for the message. The local shares the
    // label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

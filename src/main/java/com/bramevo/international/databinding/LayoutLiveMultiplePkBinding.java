/*
 * Binds layout_live_multiple_pk, whose root is a FrameLayout. The inflate overloads create the
 * tree and pass its root to bind, which looks up thirteen children by id in a fixed order, takes
 * the root itself as rootItem, and builds the binding only when every lookup succeeded; the first
 * missing id ends the search and is reported by name in a NullPointerException.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;

public final class LayoutLiveMultiplePkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMultiple;

  /**
   * ivApng is typed as PAGAnimImageView rather than ImageView, so bind expects that class or a
   * subclass under iv_apng.
   */
  @NonNull
  public final PAGAnimImageView ivApng;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPkEndApng;

  @NonNull
  public final ImageView ivPkEndNumber;

  @NonNull
  public final ImageView ivPkHelper;

  @NonNull
  public final ImageView ivPkStart;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTimeBg;

  @NonNull
  public final FrameLayout llTime;

  @NonNull
  public final LinearLayout llTimeSelect;

  /**
   * rootItem refers to the same FrameLayout object as rootView; it is not a separate child.
   */
  @NonNull
  public final FrameLayout rootItem;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvPkTimeOnLine;

  public LayoutLiveMultiplePkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMultiple, @NonNull PAGAnimImageView ivApng, @NonNull ImageView ivPk,
      @NonNull ImageView ivPkEndApng, @NonNull ImageView ivPkEndNumber,
      @NonNull ImageView ivPkHelper, @NonNull ImageView ivPkStart, @NonNull ImageView ivRight,
      @NonNull ImageView ivTimeBg, @NonNull FrameLayout llTime,
      @NonNull LinearLayout llTimeSelect, @NonNull FrameLayout rootItem,
      @NonNull TextView tvPkTime, @NonNull TextView tvPkTimeOnLine) {
    this.rootView = rootView;
    this.flMultiple = flMultiple;
    this.ivApng = ivApng;
    this.ivPk = ivPk;
    this.ivPkEndApng = ivPkEndApng;
    this.ivPkEndNumber = ivPkEndNumber;
    this.ivPkHelper = ivPkHelper;
    this.ivPkStart = ivPkStart;
    this.ivRight = ivRight;
    this.ivTimeBg = ivTimeBg;
    this.llTime = llTime;
    this.llTimeSelect = llTimeSelect;
    this.rootItem = rootItem;
    this.tvPkTime = tvPkTime;
    this.tvPkTimeOnLine = tvPkTimeOnLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMultiplePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMultiplePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards; with attachToParent true a null parent
    // makes addView throw, and if a child is missing the root stays attached because bind runs
    // after addView.
    View root = inflater.inflate(R.layout.layout_live_multiple_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMultiplePkBinding bind(@NonNull View rootView) {
    // id records each id just before its lookup so the error path after the block can name the one
    // that failed.
    int id;
    missingId: {
      id = R.id.fl_multiple;
      FrameLayout flMultiple = ViewBindings.findChildViewById(rootView, id);
      if (flMultiple == null) {
        break missingId;
      }

      id = R.id.iv_apng;
      // If the view under iv_apng is a plain ImageView rather than a PAGAnimImageView, the
      // inferred cast fails here with ClassCastException instead of the missing-view exception.
      PAGAnimImageView ivApng = ViewBindings.findChildViewById(rootView, id);
      if (ivApng == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_pk_end_apng;
      ImageView ivPkEndApng = ViewBindings.findChildViewById(rootView, id);
      if (ivPkEndApng == null) {
        break missingId;
      }

      id = R.id.iv_pk_end_number;
      ImageView ivPkEndNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPkEndNumber == null) {
        break missingId;
      }

      id = R.id.iv_pk_helper;
      ImageView ivPkHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHelper == null) {
        break missingId;
      }

      id = R.id.iv_pk_start;
      ImageView ivPkStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPkStart == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_time_bg;
      ImageView ivTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBg == null) {
        break missingId;
      }

      id = R.id.ll_time;
      FrameLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_select;
      LinearLayout llTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSelect == null) {
        break missingId;
      }

      // rootItem is not looked up: the root is cast directly, so no lookup can fail for it, and a
      // root that is not a FrameLayout throws ClassCastException here, before tv_pk_time is
      // checked.
      FrameLayout rootItem = (FrameLayout) rootView;

      // Example: if every id up to ll_time_select is found but tv_pk_time is absent, id becomes
      // R.id.tv_pk_time, the break skips the return, and the message names tv_pk_time.
      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tv_pk_time_on_line;
      TextView tvPkTimeOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTimeOnLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the ImageView type,
      // so swapping two of them would still compile yet store the wrong views.
      return new LayoutLiveMultiplePkBinding((FrameLayout) rootView, flMultiple, ivApng, ivPk,
          ivPkEndApng, ivPkEndNumber, ivPkHelper, ivPkStart, ivRight, ivTimeBg, llTime,
          llTimeSelect, rootItem, tvPkTime, tvPkTimeOnLine);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

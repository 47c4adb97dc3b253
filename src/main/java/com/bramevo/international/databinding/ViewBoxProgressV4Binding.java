/*
 * Gives typed access to the view_box_progress_v4 layout. bind finds fourteen child views by id:
 * six ImageViews, three LinearLayouts, two ProgressBars and three TextViews. It stores them with
 * the LinearLayout root in final fields. Both inflate overloads pass the inflated root to bind,
 * which either returns with every field set or throws naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.view_box_progress_v4; every field is non-null once bind returns.
 */
public final class ViewBoxProgressV4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoxTrue;

  @NonNull
  public final ImageView ivKeysSuccess;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSeniorMax;

  @NonNull
  public final ImageView ivStart;

  /**
   * llProgress, llProgressSensoir and llTime are LinearLayouts inside the root, separate from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llProgressSensoir;

  @NonNull
  public final LinearLayout llTime;

  /**
   * progressKeys and progressSensoir are independent ProgressBars. Nothing here sets their range
   * or progress, so each starts with whatever the layout declares.
   */
  @NonNull
  public final ProgressBar progressKeys;

  @NonNull
  public final ProgressBar progressSensoir;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvSensoirProgressCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Fifteen references are stored in parameter order. Many neighbours share a type, so a reordered
   * argument list would compile yet swap views.
   */
  public ViewBoxProgressV4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBoxTrue, @NonNull ImageView ivKeysSuccess, @NonNull ImageView ivMax, @NonNull ImageView ivOpen, @NonNull ImageView ivSeniorMax, @NonNull ImageView ivStart, @NonNull LinearLayout llProgress, @NonNull LinearLayout llProgressSensoir, @NonNull LinearLayout llTime, @NonNull ProgressBar progressKeys, @NonNull ProgressBar progressSensoir, @NonNull TextView tvProgressCount, @NonNull TextView tvSensoirProgressCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBoxTrue = ivBoxTrue;
    this.ivKeysSuccess = ivKeysSuccess;
    this.ivMax = ivMax;
    this.ivOpen = ivOpen;
    this.ivSeniorMax = ivSeniorMax;
    this.ivStart = ivStart;
    this.llProgress = llProgress;
    this.llProgressSensoir = llProgressSensoir;
    this.llTime = llTime;
    this.progressKeys = progressKeys;
    this.progressSensoir = progressSensoir;
    this.tvProgressCount = tvProgressCount;
    this.tvSensoirProgressCount = tvSensoirProgressCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxProgressV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxProgressV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. addView attaches it afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_box_progress_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxProgressV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. With ll_time missing, id stays R.id.ll_time and the five later
      // lookups, progress_keys through tv_time, never run.
      id = R.id.iv_box_true;
      ImageView ivBoxTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxTrue == null) {
        break missingId;
      }

      id = R.id.iv_keys_success;
      ImageView ivKeysSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivKeysSuccess == null) {
        break missingId;
      }

      id = R.id.iv_max;
      ImageView ivMax = ViewBindings.findChildViewById(rootView, id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_senior_max;
      ImageView ivSeniorMax = ViewBindings.findChildViewById(rootView, id);
      if (ivSeniorMax == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress_sensoir;
      LinearLayout llProgressSensoir = ViewBindings.findChildViewById(rootView, id);
      if (llProgressSensoir == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress_keys;
      // Assigning the generic result to ProgressBar inserts a cast, so a view with this id that is
      // not a ProgressBar throws ClassCastException here rather than being skipped.
      ProgressBar progressKeys = ViewBindings.findChildViewById(rootView, id);
      if (progressKeys == null) {
        break missingId;
      }

      id = R.id.progress_sensoir;
      ProgressBar progressSensoir = ViewBindings.findChildViewById(rootView, id);
      if (progressSensoir == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_sensoir_progress_count;
      TextView tvSensoirProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSensoirProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new ViewBoxProgressV4Binding((LinearLayout) rootView, ivBoxTrue, ivKeysSuccess, ivMax, ivOpen, ivSeniorMax, ivStart, llProgress, llProgressSensoir, llTime, progressKeys, progressSensoir, tvProgressCount, tvSensoirProgressCount, tvTime);
    }
    // getResourceName converts the id left in id into its resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

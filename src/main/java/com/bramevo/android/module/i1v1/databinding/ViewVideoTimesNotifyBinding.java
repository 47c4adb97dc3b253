/*
 * Binds the times-notify layout from R.layout.view_video_times_notify to typed view references.
 * inflate builds the tree and bind wires up three looked-up children plus the root itself.
 * llBackground is never searched for because it is the root view. So a root of the wrong type
 * fails with a ClassCastException rather than the missing-id error.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.i1v1.R;

public final class ViewVideoTimesNotifyBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ShapeTextView tvCenter;

  @NonNull
  public final FrameLayout viewBody;

  public ViewVideoTimesNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull LinearLayout llBackground, @NonNull ShapeTextView tvCenter,
      @NonNull FrameLayout viewBody) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llBackground = llBackground;
    this.tvCenter = tvCenter;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoTimesNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoTimesNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_video_times_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoTimesNotifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported.
    int id;
    // id tracks the current lookup, so the error names the first absent child, checked in the
    // order img_left, tv_center, view_body.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.tv_center;
      ShapeTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.view_body;
      FrameLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      return new ViewVideoTimesNotifyBinding((LinearLayout) rootView, imgLeft, llBackground,
          tvCenter, viewBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

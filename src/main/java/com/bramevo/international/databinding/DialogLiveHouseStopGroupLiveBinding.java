/*
 * Binds dialog_live_house_stop_group_live. inflate builds the layout, and bind resolves the
 * content, leave, stay and tips views inside the FrameLayout root before constructing the binding
 * with them. The fields are final, so a binding stays tied to the tree it was built from, and
 * getRoot gives the view to show. A missing id stops bind with a NullPointerException naming it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveHouseStopGroupLiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvLeave;

  @NonNull
  public final ShapeTextView tvStay;

  @NonNull
  public final TextView tvTips;

  public DialogLiveHouseStopGroupLiveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvLeave, @NonNull ShapeTextView tvStay,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeave = tvLeave;
    this.tvStay = tvStay;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveHouseStopGroupLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveHouseStopGroupLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. Because attaching is done by
    // hand afterwards, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_house_stop_group_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveHouseStopGroupLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run in the order content, leave, stay, tips. If both tv_leave and tv_tips are
      // missing, the exception names tv_leave.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      ShapeTextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      ShapeTextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new DialogLiveHouseStopGroupLiveBinding((FrameLayout) rootView, tvContent, tvLeave,
          tvStay, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

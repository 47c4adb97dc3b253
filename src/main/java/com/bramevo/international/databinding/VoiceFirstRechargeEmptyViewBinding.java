/*
 * Wraps the voice_first_recharge_empty_view layout: a LinearLayout root holding one ShapeTextView
 * found by tv_refresh. Both inflate overloads end in bind, which either returns a filled binding
 * or throws naming the missing id.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.voice_first_recharge_empty_view; every field is non-null once bind returns.
 */
public final class VoiceFirstRechargeEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvRefresh;

  public VoiceFirstRechargeEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvRefresh) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceFirstRechargeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceFirstRechargeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so parent only supplies layout params; the view is added
    // next, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_first_recharge_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceFirstRechargeEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup so that a break leaves the failing id here for the message.
      id = R.id.tv_refresh;
      ShapeTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new VoiceFirstRechargeEmptyViewBinding((LinearLayout) rootView, tvRefresh);
    }
    // A name in package:id/name form, such as one ending in id/tv_refresh, read from the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

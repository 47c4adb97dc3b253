/*
 * Binds the live_list_empty_and_error layout: an ImageView and a TextView found under a
 * LinearLayout root, plus the root itself exposed a second time as liveAnchorsListError. Inflation
 * always goes through bind, which checks iv_image and then tv_hips and throws on the first one
 * that is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class LiveListEmptyAndErrorBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout liveAnchorsListError;

  @NonNull
  public final TextView tvHips;

  public LiveListEmptyAndErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout liveAnchorsListError, @NonNull TextView tvHips) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.liveAnchorsListError = liveAnchorsListError;
    this.tvHips = tvHips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListEmptyAndErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListEmptyAndErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_list_empty_and_error, parent, false);
    if (attachToParent) {
      // Runs only when asked. A null parent with attachToParent true throws here, before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListEmptyAndErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup happens here. The root view is reused, so liveAnchorsListError and rootView hold
      // the same object, and this step cannot fail, unlike the child lookups around it.
      LinearLayout liveAnchorsListError = (LinearLayout) rootView;

      id = R.id.tv_hips;
      TextView tvHips = ViewBindings.findChildViewById(rootView, id);
      if (tvHips == null) {
        break missingId;
      }

      return new LiveListEmptyAndErrorBinding((LinearLayout) rootView, ivImage, liveAnchorsListError,
          tvHips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

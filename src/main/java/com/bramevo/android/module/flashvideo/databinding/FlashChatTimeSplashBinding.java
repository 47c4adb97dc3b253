/*
 * Wraps the flash_chat_time_splash layout, which exposes no child views, so the holder keeps only
 * its ShapeLinearLayout root. inflate builds the tree and passes the root to bind, which only
 * checks and casts it.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.flashvideo.R;

public final class FlashChatTimeSplashBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public FlashChatTimeSplashBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashChatTimeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashChatTimeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flash_chat_time_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashChatTimeSplashBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only guard before the cast. The cast
    // throws ClassCastException for a root that is not a ShapeLinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlashChatTimeSplashBinding((ShapeLinearLayout) rootView);
  }
}

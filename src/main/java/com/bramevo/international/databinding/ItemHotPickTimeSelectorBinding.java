/*
 * Wraps the item_hot_pick_time_selector layout, whose root is itself the single ShapeTextView, so
 * bind does no child lookups and only checks and casts the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemHotPickTimeSelectorBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  /**
   * Same object as rootView; both fields point to the inflated root.
   */
  @NonNull
  public final ShapeTextView tvContent;

  public ItemHotPickTimeSelectorBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPickTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPickTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_pick_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPickTimeSelectorBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeTextView, for example when bind is
    // handed the root of another layout.
    ShapeTextView tvContent = (ShapeTextView) rootView;

    return new ItemHotPickTimeSelectorBinding((ShapeTextView) rootView, tvContent);
  }
}

/*
 * Binds item_profile_equipped_badge_line, a layout with no child views to look up, so the binding
 * holds only its FrameLayout root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ItemProfileEquippedBadgeLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemProfileEquippedBadgeLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEquippedBadgeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEquippedBadgeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by addView only when attachToParent is true; a null parent
    // in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_equipped_badge_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEquippedBadgeLineBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test and the FrameLayout cast below are the only
    // checks. A null root throws with the message rootView, where the other bindings here report a
    // missing resource name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileEquippedBadgeLineBinding((FrameLayout) rootView);
  }
}

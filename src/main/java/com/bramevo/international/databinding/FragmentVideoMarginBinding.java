/*
 * Binds fragment_video_margin, a layout with no named child views, so the binding holds only its
 * LinearLayout root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentVideoMarginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentVideoMarginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, nothing else would dereference rootView. The explicit check stops a
   * null from being cast and stored, which Java would allow. A non-null root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public static FragmentVideoMarginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVideoMarginBinding((LinearLayout) rootView);
  }
}

package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

/**
 * Binds R.layout.include_common_bottom_shadow, whose only bound view is its root.
 */
public final class IncludeCommonBottomShadowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCoverView;

  public IncludeCommonBottomShadowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCoverView) {
    this.rootView = rootView;
    this.bottomCoverView = bottomCoverView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false makes the layout root the value returned here; the parent, if any, is
    // added to below.
    View root = inflater.inflate(R.layout.include_common_bottom_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonBottomShadowBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null argument fail with a clear NullPointerException naming
    // rootView, instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bottomCoverView is the root itself, not a child, so both fields refer to one LinearLayout.
    LinearLayout bottomCoverView = (LinearLayout) rootView;

    return new IncludeCommonBottomShadowBinding((LinearLayout) rootView, bottomCoverView);
  }
}

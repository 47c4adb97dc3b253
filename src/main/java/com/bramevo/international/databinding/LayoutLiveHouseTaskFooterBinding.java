/*
 * Wraps layout_live_house_task_footer, whose binding holds only its LinearLayout root: inflate
 * builds the views and passes the root to bind, which looks up no children.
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

public final class LayoutLiveHouseTaskFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLiveHouseTaskFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHouseTaskFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHouseTaskFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_house_task_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHouseTaskFooterBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message rootView instead of
    // producing a binding around null; a non-null root that is not a LinearLayout instead fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLiveHouseTaskFooterBinding((LinearLayout) rootView);
  }
}

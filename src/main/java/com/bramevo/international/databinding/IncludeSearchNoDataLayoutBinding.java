/*
 * Wraps the include_search_no_data_layout view in a binding that exposes only its root
 * LinearLayout; bind looks up no children, so it never fails for a missing ID.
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

public final class IncludeSearchNoDataLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeSearchNoDataLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind casts; the
    // parent only provides layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.include_search_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchNoDataLayoutBinding bind(@NonNull View rootView) {
    // This null check is the only validation, as there are no children to find; the cast below
    // then requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeSearchNoDataLayoutBinding((LinearLayout) rootView);
  }
}

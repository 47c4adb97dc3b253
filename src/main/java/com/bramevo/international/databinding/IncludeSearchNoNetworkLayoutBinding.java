/*
 * Binds the include_search_no_network_layout view to an object holding only its root LinearLayout;
 * both inflate overloads funnel into bind, which checks the root for null and casts it.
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

public final class IncludeSearchNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeSearchNoNetworkLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root of another class fails
    // instead at the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeSearchNoNetworkLayoutBinding((LinearLayout) rootView);
  }
}

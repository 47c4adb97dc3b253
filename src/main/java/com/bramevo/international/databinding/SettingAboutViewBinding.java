/*
 * Wraps the setting_about_view layout and exposes only its LinearLayout root; no child views are
 * looked up, and both inflate overloads end in bind.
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

/**
 * Binds R.layout.setting_about_view; every field is non-null once bind returns.
 */
public final class SettingAboutViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SettingAboutViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_about_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAboutViewBinding bind(@NonNull View rootView) {
    // A null view fails here with message rootView, even though the parameter is annotated
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any LinearLayout binds, since no ids are checked; any other view type throws
    // ClassCastException.
    return new SettingAboutViewBinding((LinearLayout) rootView);
  }
}

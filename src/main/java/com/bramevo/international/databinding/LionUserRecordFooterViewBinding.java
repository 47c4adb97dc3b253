/*
 * Wraps the root of lion_user_record_footer_view and binds no child views, so bind only checks for
 * null and casts to LinearLayout. Either inflate overload builds the layout, attaches it to parent
 * on request, and returns a wrapper whose getRoot is that root.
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
 * Binds R.layout.lion_user_record_footer_view; every field is non-null once bind returns.
 */
public final class LionUserRecordFooterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LionUserRecordFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LionUserRecordFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LionUserRecordFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lion_user_record_footer_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because attaching happens here rather
      // than in the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LionUserRecordFooterViewBinding bind(@NonNull View rootView) {
    // This null check is all bind verifies; a non-LinearLayout root still throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LionUserRecordFooterViewBinding((LinearLayout) rootView);
  }
}

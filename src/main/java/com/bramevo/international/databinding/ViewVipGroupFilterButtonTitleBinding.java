/*
 * Binds the view_vip_group_filter_button_title layout, whose root is a TextView that serves as
 * both rootView and tvButton; bind does no child lookup, only a null check and a cast.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ViewVipGroupFilterButtonTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView; either field can be used.
   */
  @NonNull
  public final TextView tvButton;

  public ViewVipGroupFilterButtonTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipGroupFilterButtonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipGroupFilterButtonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; the view is attached afterwards so root remains the
    // inflated TextView.
    View root = inflater.inflate(R.layout.view_vip_group_filter_button_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipGroupFilterButtonTitleBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null argument; a root that is not a TextView fails
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvButton = (TextView) rootView;

    return new ViewVipGroupFilterButtonTitleBinding((TextView) rootView, tvButton);
  }
}

/*
 * Binds the live_create_or_enter_errer_layout layout, a LinearLayout root holding a Button and a
 * TextView, to typed fields. Either inflate overload ends in bind, which checks both children
 * before the binding exists.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class LiveCreateOrEnterErrerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button errorBtn;

  @NonNull
  public final TextView errorView;

  /**
   * Stores the views as given without checks; bind constructs it only after both lookups succeed.
   */
  public LiveCreateOrEnterErrerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorBtn, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.errorBtn = errorBtn;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateOrEnterErrerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateOrEnterErrerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added with addView, so a
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.live_create_or_enter_errer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateOrEnterErrerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // error_btn is searched first, so if both children are missing the exception names error_btn.
    // A missing error_view is reported only after error_btn was found.
    missingId: {
      id = R.id.error_btn;
      Button errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new LiveCreateOrEnterErrerLayoutBinding((LinearLayout) rootView, errorBtn, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

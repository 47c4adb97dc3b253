/*
 * Binds the dialog_group_manager_setting layout, a ShapeLinearLayout root with two required
 * TextViews. Inflate creates the views, and bind resolves both by id, returning a binding or
 * throwing if either is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogGroupManagerSettingBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvManager;

  public DialogGroupManagerSettingBinding(ShapeLinearLayout rootView, TextView tvCancel,
      TextView tvManager) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupManagerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_manager_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupManagerSettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If tv_cancel is present but tv_manager is not, the break
    // leaves id as R.id.tv_manager.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      return new DialogGroupManagerSettingBinding((ShapeLinearLayout) rootView, tvCancel,
          tvManager);
    }
    // Turns the failing id into its package:type/entry name, so the exception text ends with
    // something like id/tv_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

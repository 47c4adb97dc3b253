/*
 * Binds msg_include_time by inflating it directly into a required parent, which then serves as the
 * binding's root. Only the ShapeTextView tvDate is needed; bind fails with an exception naming
 * tv_date when it cannot be found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class MsgIncludeTimeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeTextView tvDate;

  public MsgIncludeTimeBinding(@NonNull View rootView, @NonNull ShapeTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the views are attached to it
    // and bind then runs on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent, and the lookup that follows searches parent's whole
    // child tree, not only the newly added views.
    inflater.inflate(R.layout.msg_include_time, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgIncludeTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      ShapeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // No cast is applied to the root, so any ViewGroup given as parent works as rootView.
      return new MsgIncludeTimeBinding(rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

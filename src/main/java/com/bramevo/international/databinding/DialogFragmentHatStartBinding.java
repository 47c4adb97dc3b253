/*
 * Inflates the dialog_fragment_hat_start layout and keeps typed references to its
 * ShapeLinearLayout root and three required child views. Both inflate overloads end in bind. Bind
 * looks up each child by id and either builds a complete binding or throws, so a binding obtained
 * that way never holds a null child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class DialogFragmentHatStartBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RtlImageView hatStartBack;

  @NonNull
  public final ImageView hatStartQuery;

  @NonNull
  public final ShapeTextView hatStartTo;

  public DialogFragmentHatStartBinding(ShapeLinearLayout rootView, RtlImageView hatStartBack,
      ImageView hatStartQuery, ShapeTextView hatStartTo) {
    this.rootView = rootView;
    this.hatStartBack = hatStartBack;
    this.hatStartQuery = hatStartQuery;
    this.hatStartTo = hatStartTo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHatStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching happens
    // below. Calling with attachToParent true and a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_hat_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHatStartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing child.
    // If back and query are both absent, only hat_start_back is reported.
    missingId: {
      id = R.id.hat_start_back;
      RtlImageView hatStartBack = ViewBindings.findChildViewById(rootView, id);
      if (hatStartBack == null) {
        break missingId;
      }

      id = R.id.hat_start_query;
      ImageView hatStartQuery = ViewBindings.findChildViewById(rootView, id);
      if (hatStartQuery == null) {
        break missingId;
      }

      id = R.id.hat_start_to;
      ShapeTextView hatStartTo = ViewBindings.findChildViewById(rootView, id);
      if (hatStartTo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new DialogFragmentHatStartBinding((ShapeLinearLayout) rootView, hatStartBack,
          hatStartQuery, hatStartTo);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

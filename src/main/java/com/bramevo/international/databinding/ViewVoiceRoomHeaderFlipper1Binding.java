/*
 * Inflates or wraps the voice-room header flipper layout and keeps typed references to its
 * LinearLayout root and its single ShapeTextView child. Both inflate overloads end in bind, and
 * bind can also be called on a view the caller already inflated. bind fails fast with a
 * NullPointerException naming the missing view when the child cannot be found, so every binding
 * that is returned holds usable references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewVoiceRoomHeaderFlipper1Binding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final ShapeTextView tvBeans;

  public ViewVoiceRoomHeaderFlipper1Binding(LinearLayout root, ShapeTextView tvBeans) {
    this.root = root;
    this.tvBeans = tvBeans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewVoiceRoomHeaderFlipper1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomHeaderFlipper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so the parent only supplies layout params
    // here and the view is added by hand below. This means a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_voice_room_header_flipper_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomHeaderFlipper1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, R.id.tv_beans);
      if (tvBeans == null) {
        id = R.id.tv_beans;
        break missingId;
      }
      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new ViewVoiceRoomHeaderFlipper1Binding((LinearLayout) rootView, tvBeans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

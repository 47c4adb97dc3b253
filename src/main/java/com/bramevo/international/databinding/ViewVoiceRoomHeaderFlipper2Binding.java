/*
 * Inflates or wraps the second voice-room header flipper layout and keeps typed references to its
 * LinearLayout root and its ShapeTextView child. Every path leads through bind, which looks the
 * child up below the root and throws, naming the missing view, if it is absent. Callers get either
 * a fully filled binding or an exception, never a binding with a null child.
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

public final class ViewVoiceRoomHeaderFlipper2Binding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final ShapeTextView tvBeans;

  public ViewVoiceRoomHeaderFlipper2Binding(LinearLayout root, ShapeTextView tvBeans) {
    this.root = root;
    this.tvBeans = tvBeans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewVoiceRoomHeaderFlipper2Binding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload passes null and false, so the inflated root keeps no container-based
    // layout params and must be added to a hierarchy by the caller through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomHeaderFlipper2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only when attachToParent is true. That flag
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_room_header_flipper_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomHeaderFlipper2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, R.id.tv_beans);
      if (tvBeans == null) {
        id = R.id.tv_beans;
        break missingId;
      }
      // Reached only after tvBeans was found; the cast of rootView to LinearLayout throws
      // ClassCastException if the layout's top view has another type.
      return new ViewVoiceRoomHeaderFlipper2Binding((LinearLayout) rootView, tvBeans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the top notice layout: a FrameLayout root holding a close ImageView, a
 * ShapeTextView and a TextView. Both inflate methods delegate to bind, which looks up the three
 * children by id in order. The first missing one stops the search and raises a
 * NullPointerException naming its resource; otherwise the binding holds all four views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class MsgTopSetNoticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mtsnClose;

  @NonNull
  public final ShapeTextView mtsnSysPushOpen;

  @NonNull
  public final TextView mtsnText;

  public MsgTopSetNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView mtsnClose,
      @NonNull ShapeTextView mtsnSysPushOpen, @NonNull TextView mtsnText) {
    this.rootView = rootView;
    this.mtsnClose = mtsnClose;
    this.mtsnSysPushOpen = mtsnSysPushOpen;
    this.mtsnText = mtsnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTopSetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTopSetNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_top_set_notice, parent, false);
    // parent was only used for layout params above; attachToParent true with a null parent makes
    // addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTopSetNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view not found; for
    // example, a missing mtsn_sys_push_open leaves id equal to R.id.mtsn_sys_push_open, and
    // mtsn_text is never searched.
    missingId: {
      id = R.id.mtsn_close;
      ImageView mtsnClose = (ImageView) rootView.findViewById(id);
      if (mtsnClose == null) {
        break missingId;
      }

      id = R.id.mtsn_sys_push_open;
      ShapeTextView mtsnSysPushOpen = (ShapeTextView) rootView.findViewById(id);
      if (mtsnSysPushOpen == null) {
        break missingId;
      }

      id = R.id.mtsn_text;
      TextView mtsnText = (TextView) rootView.findViewById(id);
      if (mtsnText == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a FrameLayout fails with ClassCastException
      // only after all three children were found.
      return new MsgTopSetNoticeBinding((FrameLayout) rootView, mtsnClose, mtsnSysPushOpen,
          mtsnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

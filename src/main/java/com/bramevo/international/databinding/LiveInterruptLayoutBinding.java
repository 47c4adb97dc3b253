/*
 * Holds typed references to the two required children of the live_interrupt_layout layout, a
 * Button and a TextView under a LinearLayout root. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and either builds the holder or throws, naming the first
 * missing id.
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

public final class LiveInterruptLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Button interrruptBtn;

  @NonNull
  public final TextView interrruptView;

  public LiveInterruptLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button interrruptBtn,
      @NonNull TextView interrruptView) {
    this.rootView = rootView;
    this.interrruptBtn = interrruptBtn;
    this.interrruptView = interrruptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInterruptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInterruptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.live_interrupt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInterruptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.interrrupt_btn;
      Button interrruptBtn = ViewBindings.findChildViewById(rootView, id);
      if (interrruptBtn == null) {
        break missingId;
      }

      id = R.id.interrrupt_view;
      TextView interrruptView = ViewBindings.findChildViewById(rootView, id);
      if (interrruptView == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a LinearLayout. Any other root type
      // fails here with a ClassCastException, after both children were found.
      return new LiveInterruptLayoutBinding((LinearLayout) rootView, interrruptBtn, interrruptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

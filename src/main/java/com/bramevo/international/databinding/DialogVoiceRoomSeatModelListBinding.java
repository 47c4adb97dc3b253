/*
 * Inflates or wraps the dialog_voice_room_seat_model_list layout, whose root is a
 * ShapeLinearLayout holding a RecyclerView. bind requires only recycle_view; cardRoot is the root
 * view itself, so rootView and cardRoot refer to one object when built by bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogVoiceRoomSeatModelListBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout cardRoot;

  @NonNull
  public final RecyclerView recycleView;

  public DialogVoiceRoomSeatModelListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout cardRoot, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomSeatModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomSeatModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a given parent supplies LayoutParams; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_voice_room_seat_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomSeatModelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before id is set; a root of another class throws ClassCastException instead of
      // the missing-id error.
      ShapeLinearLayout rootViewShape = (ShapeLinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new DialogVoiceRoomSeatModelListBinding((ShapeLinearLayout) rootView,
          rootViewShape, recycleView);
    }
    // Only the recycle_view lookup can break, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

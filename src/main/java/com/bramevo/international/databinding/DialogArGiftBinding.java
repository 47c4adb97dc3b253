/*
 * Binds the dialog_ar_gift layout, whose root is itself a RecyclerView, so bind does no child
 * lookups and both fields point at one view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class DialogArGiftBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * This is the same instance as rootView, because bind passes the one cast view for both
   * constructor arguments.
   */
  @NonNull
  public final RecyclerView recycleView;

  public DialogArGiftBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ar_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArGiftBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the given view is not a RecyclerView.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new DialogArGiftBinding((RecyclerView) rootView, recycleView);
  }
}

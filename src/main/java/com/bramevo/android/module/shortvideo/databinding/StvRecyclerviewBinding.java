/*
 * Wraps the stv_recyclerview layout, whose root is itself the RecyclerView, so the binding exposes
 * only that root. inflate builds the view and passes it to bind, which checks it for null and
 * casts it.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.shortvideo.R;

public final class StvRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public StvRecyclerviewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StvRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StvRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the RecyclerView itself and not the parent.
    // A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.stv_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StvRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RecyclerView raises ClassCastException here.
    return new StvRecyclerviewBinding((RecyclerView) rootView);
  }
}

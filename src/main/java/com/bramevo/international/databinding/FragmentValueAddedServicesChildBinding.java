/*
 * Binds the fragment_value_added_services_child resource, a ConstraintLayout root holding a
 * RecyclerView and a retry ImageView, to two typed fields. inflate builds the tree from the
 * resource and calls bind. bind resolves both ids in order and throws naming the first one
 * missing; it also serves alone for a tree inflated by other means.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentValueAddedServicesChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView valueAddedServicesChildRecyclerview;

  @NonNull
  public final ImageView valueAddedServicesChildRetry;

  public FragmentValueAddedServicesChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView valueAddedServicesChildRecyclerview,
      @NonNull ImageView valueAddedServicesChildRetry) {
    this.rootView = rootView;
    this.valueAddedServicesChildRecyclerview = valueAddedServicesChildRecyclerview;
    this.valueAddedServicesChildRetry = valueAddedServicesChildRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValueAddedServicesChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no container LayoutParams, so its layout attributes
    // take effect only once a container adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValueAddedServicesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive LayoutParams from it.
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_value_added_services_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValueAddedServicesChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing only
      // value_added_services_child_recyclerview is reported.
      id = R.id.value_added_services_child_recyclerview;
      RecyclerView valueAddedServicesChildRecyclerview = rootView.findViewById(id);
      if (valueAddedServicesChildRecyclerview == null) {
        break missingId;
      }

      id = R.id.value_added_services_child_retry;
      ImageView valueAddedServicesChildRetry = rootView.findViewById(id);
      if (valueAddedServicesChildRetry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // both children exist.
      return new FragmentValueAddedServicesChildBinding((ConstraintLayout) rootView,
          valueAddedServicesChildRecyclerview, valueAddedServicesChildRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

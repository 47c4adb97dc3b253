/*
 * Holds typed references to the fragment_live_doodle_gayllery_empty layout: a LinearLayout root
 * and one ImageView inside it. inflate builds the tree and passes its root to bind, or bind is
 * called on an existing tree; bind throws if the image view is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentLiveDoodleGaylleryEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  public FragmentLiveDoodleGaylleryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDoodleGaylleryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDoodleGaylleryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the check below handles
    // attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_live_doodle_gayllery_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDoodleGaylleryEmptyBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if replaces the labeled block the larger bindings use;
    // the message names iv_bg via getResourceName.
    int id = R.id.iv_bg;
    ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
    if (ivBg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentLiveDoodleGaylleryEmptyBinding((LinearLayout) rootView, ivBg);
  }
}

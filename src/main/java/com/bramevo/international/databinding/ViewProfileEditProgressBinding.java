/*
 * Binds a profile-edit progress panel: a ProgressBar and two TextViews under a ConstraintLayout
 * root. inflate loads R.layout.view_profile_edit_progress and hands the root to bind, which finds
 * each child by id and builds the holder. Setting the progress value or text is left to the code
 * holding the binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewProfileEditProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEditProgress;

  @NonNull
  public final TextView tvEditTip;

  public ViewProfileEditProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEditProgress,
      @NonNull TextView tvEditTip) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvEditProgress = tvEditProgress;
    this.tvEditTip = tvEditTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileEditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileEditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_profile_edit_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileEditProgressBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so the exception names the first missing view, in the order
    // progress_bar, tv_edit_progress, tv_edit_tip.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_progress;
      TextView tvEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProgress == null) {
        break missingId;
      }

      id = R.id.tv_edit_tip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new ViewProfileEditProgressBinding((ConstraintLayout) rootView, progressBar,
          tvEditProgress, tvEditTip);
    }
    // Resolves the failing id into its resource name so the message identifies which of the three
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

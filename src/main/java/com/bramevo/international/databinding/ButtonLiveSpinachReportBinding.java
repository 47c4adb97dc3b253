/*
 * Binds the button_live_spinach_report layout, a ConstraintLayout root with two required children,
 * to typed fields. The inflate overloads inflate the layout and delegate to bind. bind finds both
 * children by ID and throws NullPointerException naming the first one missing; otherwise it builds
 * the instance. getRoot returns the root it was given.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ButtonLiveSpinachReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final AppCompatTextView tvContent;

  public ButtonLiveSpinachReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommit, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivCommit = ivCommit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLiveSpinachReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLiveSpinachReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens by hand afterwards so that
    // inflate returns the layout root.
    View root = inflater.inflate(R.layout.button_live_spinach_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLiveSpinachReportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // ivCommit is checked before tvContent, so if both are absent the message names iv_commit.
    missingId: {
      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ButtonLiveSpinachReportBinding((ConstraintLayout) rootView, ivCommit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

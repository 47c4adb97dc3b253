/*
 * Binds the dialog_voice_crowd_funding_helper layout, whose root is a ShapeFrameLayout holding a
 * single required back icon. Both inflate methods end in bind, which checks that one child and
 * either throws a NullPointerException naming its id or builds the binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class DialogVoiceCrowdFundingHelperBinding implements ViewBinding {
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  public DialogVoiceCrowdFundingHelperBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceCrowdFundingHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceCrowdFundingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_voice_crowd_funding_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, a plain check takes the place of a labeled block; the root cast
   * comes last, so an absent iv_back is reported before a wrong root type would be.
   */
  @NonNull
  public static DialogVoiceCrowdFundingHelperBinding bind(@NonNull View rootView) {
    int id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogVoiceCrowdFundingHelperBinding((ShapeFrameLayout) rootView, ivBack);
  }
}

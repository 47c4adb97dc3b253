/*
 * Binds the dialog_boost_msg_guide layout to typed references. inflate builds the view tree and
 * passes it to bind, which looks up the one required button and wraps it together with the root,
 * or throws naming the button's resource if it is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogBoostMsgGuideBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvBoostGuideOk;

  public DialogBoostMsgGuideBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvBoostGuideOk) {
    this.rootView = rootView;
    this.tvBoostGuideOk = tvBoostGuideOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostMsgGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostMsgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a non-null parent only supplies layout parameters for
    // the root. Attaching is done separately below, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_boost_msg_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostMsgGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_boost_guide_ok;
      ShapeTextView tvBoostGuideOk = rootView.findViewById(id);
      if (tvBoostGuideOk == null) {
        break missingId;
      }

      // The layout's root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogBoostMsgGuideBinding((ShapeLinearLayout) rootView, tvBoostGuideOk);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

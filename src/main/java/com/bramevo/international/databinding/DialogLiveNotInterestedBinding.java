/*
 * Binds the dialog_live_not_interested layout, whose root must be a ShapeConstraintLayout. inflate
 * produces the tree and bind fetches not_interested_layout, tv_cancel and view_line in that order,
 * building the binding only if all three are present. The first absent id stops bind with a
 * NullPointerException that names it, so a returned instance holds four non-null final references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogLiveNotInterestedBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout notInterestedLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine;

  public DialogLiveNotInterestedBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout notInterestedLayout, @NonNull TextView tvCancel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.notInterestedLayout = notInterestedLayout;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveNotInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveNotInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is never asked to attach. The addView below
    // does that on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_not_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveNotInterestedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.not_interested_layout;
      LinearLayout notInterestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any widget carrying view_line passes; only its absence ends the
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. A root of another class throws
      // ClassCastException at this cast.
      return new DialogLiveNotInterestedBinding((ShapeConstraintLayout) rootView,
          notInterestedLayout, tvCancel, viewLine);
    }
    // Worked case: if tv_cancel is missing, id holds R.id.tv_cancel, view_line is never searched,
    // and the message shows tv_cancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

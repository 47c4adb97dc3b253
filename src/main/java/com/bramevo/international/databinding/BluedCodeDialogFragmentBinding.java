/*
 * Wraps the blued_code_dialog_fragment layout as a view binding. The inflate overloads build the
 * view tree and always finish in bind. bind looks up four required child views by ID, and the
 * constructor keeps the root and those views in final fields. A caller therefore gets either a
 * fully populated instance or an exception, and getRoot hands back the same root that bind was
 * given.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class BluedCodeDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView cttCenterTitle;

  @NonNull
  public final ImageView cttLeftImg;

  @NonNull
  public final ImageView cttRightImg;

  @NonNull
  public final RecyclerView rvWrapper;

  public BluedCodeDialogFragmentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView cttCenterTitle, @NonNull ImageView cttLeftImg, @NonNull ImageView cttRightImg,
      @NonNull RecyclerView rvWrapper) {
    this.rootView = rootView;
    this.cttCenterTitle = cttCenterTitle;
    this.cttLeftImg = cttLeftImg;
    this.cttRightImg = cttRightImg;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluedCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluedCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout params be built for that parent
    // while inflate still returns the root itself. Attaching is then done by hand, so a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.blued_code_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluedCodeDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the first view not
    // found. For example, id holds R.id.ctt_right_img when only that view is absent.
    missingId: {
      id = R.id.ctt_center_title;
      TextView cttCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cttCenterTitle == null) {
        break missingId;
      }

      id = R.id.ctt_left_img;
      ImageView cttLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (cttLeftImg == null) {
        break missingId;
      }

      id = R.id.ctt_right_img;
      ImageView cttRightImg = ViewBindings.findChildViewById(rootView, id);
      if (cttRightImg == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      RecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      // The cast needs rootView to be a ShapeLinearLayout; any other root type throws
      // ClassCastException.
      return new BluedCodeDialogFragmentBinding((ShapeLinearLayout) rootView, cttCenterTitle,
          cttLeftImg, cttRightImg, rvWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

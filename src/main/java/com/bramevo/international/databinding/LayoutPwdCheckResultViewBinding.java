/*
 * Inflates the layout_pwd_check_result_view layout, or wraps an existing view, and keeps its
 * status image and text children with the LinearLayout root in final fields. Both inflate
 * overloads end in bind, so a returned binding always holds both children. If either child is
 * missing, bind throws instead of returning a binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class LayoutPwdCheckResultViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPwdStatus;

  @NonNull
  public final TextView tvPwdStr;

  public LayoutPwdCheckResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPwdStatus, @NonNull TextView tvPwdStr) {
    this.rootView = rootView;
    this.imgPwdStatus = imgPwdStatus;
    this.tvPwdStr = tvPwdStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdCheckResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwdCheckResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the root itself, which bind needs.
    // Passing the parent still sizes the root for it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_pwd_check_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwdCheckResultViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // img_pwd_status is looked up before tv_pwd_str, so when both are absent the error names
    // img_pwd_status.
    missingId: {
      id = R.id.img_pwd_status;
      ImageView imgPwdStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdStatus == null) {
        break missingId;
      }

      id = R.id.tv_pwd_str;
      TextView tvPwdStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdStr == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPwdCheckResultViewBinding((LinearLayout) rootView, imgPwdStatus, tvPwdStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

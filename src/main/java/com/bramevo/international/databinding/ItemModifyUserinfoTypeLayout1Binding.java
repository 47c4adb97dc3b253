/*
 * Binds the item_modify_userinfo_type_layout_1 layout, a RelativeLayout root holding one
 * ShapeTextView. inflate creates the tree and hands it to bind. bind builds the binding only if
 * that text view is found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemModifyUserinfoTypeLayout1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvModifyType;

  public ItemModifyUserinfoTypeLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvModifyType) {
    this.rootView = rootView;
    this.tvModifyType = tvModifyType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyUserinfoTypeLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller
    // attaches getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyUserinfoTypeLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens in the
    // next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_modify_userinfo_type_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyUserinfoTypeLayout1Binding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report it by its resource name.
    int id;
    missingId: {
      id = R.id.tv_modify_type;
      ShapeTextView tvModifyType = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyType == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemModifyUserinfoTypeLayout1Binding((RelativeLayout) rootView, tvModifyType);
    }
    // With a single lookup, the reported name can only be tv_modify_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

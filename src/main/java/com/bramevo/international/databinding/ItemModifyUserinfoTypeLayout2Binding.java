/*
 * Binds the item_modify_userinfo_type_layout_2 layout: a RelativeLayout root with a CheckBox and a
 * ShapeTextView. inflate creates the tree and delegates to bind. bind resolves both children by id
 * and throws on the first absent one, so a returned binding holds both views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemModifyUserinfoTypeLayout2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox modifyTypeCheck;

  @NonNull
  public final ShapeTextView tvModifyType;

  public ItemModifyUserinfoTypeLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox modifyTypeCheck, @NonNull ShapeTextView tvModifyType) {
    this.rootView = rootView;
    this.modifyTypeCheck = modifyTypeCheck;
    this.tvModifyType = tvModifyType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyUserinfoTypeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyUserinfoTypeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_modify_userinfo_type_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyUserinfoTypeLayout2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.modify_type_check;
      // Assigning to a CheckBox checks the found view's class, so a modify_type_check that is some
      // other kind of view throws ClassCastException here.
      CheckBox modifyTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (modifyTypeCheck == null) {
        break missingId;
      }

      id = R.id.tv_modify_type;
      ShapeTextView tvModifyType = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemModifyUserinfoTypeLayout2Binding((RelativeLayout) rootView, modifyTypeCheck,
          tvModifyType);
    }
    // id is whichever lookup failed. For example, a missing checkbox reports modify_type_check,
    // and tv_modify_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_modify_list_nationality layout: a ConstraintLayout root with two image views and
 * a text view beneath it. Either inflate overload ends in bind, which needs all three children. It
 * fails on the first one that is absent, so every field of a returned instance refers to a live
 * view in that one tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemModifyListNationalityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemMark;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RtlTextView tvItemName;

  public ItemModifyListNationalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemMark, @NonNull ImageView imgSelect,
      @NonNull RtlTextView tvItemName) {
    this.rootView = rootView;
    this.imgItemMark = imgItemMark;
    this.imgSelect = imgSelect;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyListNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, and the root has no parent to take layout params from; the caller
    // adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyListNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root get the parent's layout params
    // without being added twice. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_modify_list_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyListNationalityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_item_mark;
      ImageView imgItemMark = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMark == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      RtlTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemModifyListNationalityBinding((ConstraintLayout) rootView, imgItemMark,
          imgSelect, tvItemName);
    }
    // id names the lookup that broke out of the block. For example, a tree with img_item_mark but
    // no img_select reports img_select, and tv_item_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

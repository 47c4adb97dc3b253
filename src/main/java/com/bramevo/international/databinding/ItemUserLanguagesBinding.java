/*
 * Wraps one inflated item_user_languages layout, keeping its root ConstraintLayout, a CheckBox and
 * a TextView in final fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id and either returns a filled instance or
 * throws, naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemUserLanguagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMemberSelect;

  @NonNull
  public final TextView tvName;

  public ItemUserLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMemberSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbMemberSelect = cbMemberSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a non-null parent still supplies
    // layout params. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLanguagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in field order: if both cb_member_select and tv_name are missing, only
    // cb_member_select appears in the message.
    missingId: {
      id = R.id.cb_member_select;
      CheckBox cbMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemUserLanguagesBinding((ConstraintLayout) rootView, cbMemberSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

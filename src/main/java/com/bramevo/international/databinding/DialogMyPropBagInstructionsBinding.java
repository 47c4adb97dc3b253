/*
 * Binds the dialog_my_prop_bag_instructions tree to a ListView, two TextViews and its LinearLayout
 * root, building the holder only when bind finds all three children.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_my_prop_bag_instructions; every field is non-null once bind returns.
 */
public final class DialogMyPropBagInstructionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  public DialogMyPropBagInstructionsBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPropBagInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPropBagInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call. The separate addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_prop_bag_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPropBagInstructionsBinding bind(@NonNull View rootView) {
    // Uses nested ifs rather than a labeled block. id is reassigned before each lookup, so falling
    // out of the nest leaves it on the lookup that failed.
    int id = R.id.list_view;
    ListView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView != null) {
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit != null) {
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
          // The root must be a LinearLayout, or this cast throws ClassCastException after every
          // child was found.
          return new DialogMyPropBagInstructionsBinding((LinearLayout) rootView, listView, tvCommit, tvTitle);
        }
      }
    }
    // With list_view and tv_commit present but tv_title absent, id is R.id.tv_title here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

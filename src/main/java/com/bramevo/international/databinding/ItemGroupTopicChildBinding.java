/*
 * Binds the item_group_topic_child layout: a ConstraintLayout root containing a CheckBox and a
 * SkinCompatTextView. inflate builds the tree detached, attaches it if asked, and calls bind. bind
 * checks the CheckBox first and the text view second, and throws a NullPointerException naming
 * whichever is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

import skin.support.widget.SkinCompatTextView;

public final class ItemGroupTopicChildBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMemberSelect;

  @NonNull
  public final SkinCompatTextView tvName;

  public ItemGroupTopicChildBinding(ConstraintLayout rootView,
      CheckBox cbMemberSelect, SkinCompatTextView tvName) {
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
  public static ItemGroupTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attachment happens in the next step and then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_group_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTopicChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A layout missing both views reports cb_member_select, since the block exits at the first
    // null.
    missingId: {
      id = R.id.cb_member_select;
      CheckBox cbMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SkinCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root here means bind also rejects a root that is not a ConstraintLayout, by
      // throwing ClassCastException.
      return new ItemGroupTopicChildBinding((ConstraintLayout) rootView, cbMemberSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_group_topic_menu layout, a ConstraintLayout root with one SkinCompatTextView.
 * inflate creates the tree without attaching, adds it to parent on request and calls bind. With a
 * single required child, bind needs no labeled block. It checks the one lookup directly and throws
 * a NullPointerException naming tv_name if it is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

import skin.support.widget.SkinCompatTextView;

public final class ItemGroupTopicMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final SkinCompatTextView tvName;

  public ItemGroupTopicMenuBinding(ConstraintLayout rootView,
      SkinCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTopicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTopicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_topic_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTopicMenuBinding bind(@NonNull View rootView) {
    // id is kept in a local so the same value serves both the lookup and the error message.
    int id = R.id.tv_name;
    SkinCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a missing tv_name is reported before a wrong root type
    // would be.
    return new ItemGroupTopicMenuBinding((ConstraintLayout) rootView, tvName);
  }
}

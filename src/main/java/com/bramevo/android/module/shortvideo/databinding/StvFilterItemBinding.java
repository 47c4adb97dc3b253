/*
 * Holds typed references to the views of the stv_filter_item layout: a ConstraintLayout root with
 * a RelativeLayout, two ImageViews and a TextView. Callers either inflate the layout, which then
 * calls bind, or bind a view that is already inflated. bind looks up each child by ID in a fixed
 * order and builds the instance only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final and set only by the
 * constructor, so a binding always refers to the view tree it was built from.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class StvFilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout stvCoverIconRl;

  @NonNull
  public final ImageView stvFilterIcon;

  @NonNull
  public final TextView stvFilterName;

  @NonNull
  public final ImageView stvFilterSelectedIcon;

  public StvFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout stvCoverIconRl, @NonNull ImageView stvFilterIcon,
      @NonNull TextView stvFilterName, @NonNull ImageView stvFilterSelectedIcon) {
    this.rootView = rootView;
    this.stvCoverIconRl = stvCoverIconRl;
    this.stvFilterIcon = stvFilterIcon;
    this.stvFilterName = stvFilterName;
    this.stvFilterSelectedIcon = stvFilterSelectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StvFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StvFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root, so the root is attached by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.stv_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StvFilterItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.stv_cover_icon_rl;
      RelativeLayout stvCoverIconRl = ViewBindings.findChildViewById(rootView, id);
      if (stvCoverIconRl == null) {
        break missingId;
      }

      id = R.id.stv_filter_icon;
      ImageView stvFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvFilterIcon == null) {
        break missingId;
      }

      id = R.id.stv_filter_name;
      TextView stvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (stvFilterName == null) {
        break missingId;
      }

      id = R.id.stv_filter_selected_icon;
      ImageView stvFilterSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvFilterSelectedIcon == null) {
        break missingId;
      }

      return new StvFilterItemBinding((ConstraintLayout) rootView, stvCoverIconRl, stvFilterIcon,
          stvFilterName, stvFilterSelectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

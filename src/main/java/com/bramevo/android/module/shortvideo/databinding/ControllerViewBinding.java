/*
 * Binds the controller_view layout: a RelativeLayout root holding three ImageViews and a
 * StvShineTabsView. Each inflate overload inflates the layout without attaching it, adds it to the
 * parent if requested, and hands the root to bind. bind searches the ids in order (stv_concat,
 * stv_delete, stv_record, stv_shine_tabs) and returns a binding only when all four exist.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.StvShineTabsView;

/**
 * Each binding holds final references to one inflated tree; a second inflate produces separate
 * views and a separate binding.
 */
public final class ControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView stvConcat;

  @NonNull
  public final ImageView stvDelete;

  @NonNull
  public final ImageView stvRecord;

  @NonNull
  public final StvShineTabsView stvShineTabs;

  /**
   * Copies the views into the fields without checking them; only bind guarantees they were all
   * found.
   */
  public ControllerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView stvConcat,
      @NonNull ImageView stvDelete, @NonNull ImageView stvRecord,
      @NonNull StvShineTabsView stvShineTabs) {
    this.rootView = rootView;
    this.stvConcat = stvConcat;
    this.stvDelete = stvDelete;
    this.stvRecord = stvRecord;
    this.stvShineTabs = stvShineTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root stays detached with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is left to addView, so bind sees the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id always holds the id being searched. For example, with stv_concat and stv_delete present
    // but stv_record missing, the break leaves id as R.id.stv_record and stv_shine_tabs is never
    // searched.
    missingId: {
      id = R.id.stv_concat;
      ImageView stvConcat = ViewBindings.findChildViewById(rootView, id);
      if (stvConcat == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      ImageView stvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stv_record;
      ImageView stvRecord = ViewBindings.findChildViewById(rootView, id);
      if (stvRecord == null) {
        break missingId;
      }

      id = R.id.stv_shine_tabs;
      // The custom view is looked up by id like the others; a view with this id that is not a
      // StvShineTabsView would fail on assignment with ClassCastException.
      StvShineTabsView stvShineTabs = ViewBindings.findChildViewById(rootView, id);
      if (stvShineTabs == null) {
        break missingId;
      }

      return new ControllerViewBinding((RelativeLayout) rootView, stvConcat, stvDelete, stvRecord,
          stvShineTabs);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

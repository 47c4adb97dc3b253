/*
 * Keeps the LinearLayout root of layout_live_gift_anchor_list with a RecyclerView, an inner
 * LinearLayout and a text view. bind finds anchor_recycle_view, anchor_root and tv_select_all in
 * that order and throws a NullPointerException naming the first absent one. inflate builds the
 * tree and passes its root to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.layout_live_gift_anchor_list; every field is non-null once bind returns.
 */
public final class LayoutLiveGiftAnchorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView anchorRecycleView;

  /**
   * A second LinearLayout distinct from rootView; findChildViewById searches only below the root,
   * so this id cannot resolve to the root itself.
   */
  @NonNull
  public final LinearLayout anchorRoot;

  @NonNull
  public final TextView tvSelectAll;

  public LayoutLiveGiftAnchorListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView anchorRecycleView, @NonNull LinearLayout anchorRoot, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.anchorRecycleView = anchorRecycleView;
    this.anchorRoot = anchorRoot;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGiftAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGiftAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_gift_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGiftAnchorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anchor_recycle_view;
      RecyclerView anchorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (anchorRecycleView == null) {
        break missingId;
      }

      id = R.id.anchor_root;
      LinearLayout anchorRoot = ViewBindings.findChildViewById(rootView, id);
      if (anchorRoot == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children were found.
      return new LayoutLiveGiftAnchorListBinding((LinearLayout) rootView, anchorRecycleView, anchorRoot, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

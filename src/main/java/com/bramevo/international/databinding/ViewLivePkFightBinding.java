/*
 * Binds the view_live_pk_fight layout to final fields: a RelativeLayout root holding a
 * ShapeFrameLayout, a LinearLayout and three ShapeTextViews. inflate builds the layout and hands
 * it to bind. bind checks the five child ids in order and throws with the name of the first one
 * not found, so a binding from bind never holds a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewLivePkFightBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view it receives to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeFrameLayout llRoot;

  @NonNull
  public final LinearLayout llText12;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tv2;

  @NonNull
  public final ShapeTextView tv3;

  public ViewLivePkFightBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeFrameLayout llRoot, @NonNull LinearLayout llText12,
      @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2, @NonNull ShapeTextView tv3) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llText12 = llText12;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePkFightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePkFightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_pk_fight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePkFightBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when the block is left by break, the exception names
    // that view.
    int id;
    missingId: {
      id = R.id.ll_root;
      // Returns null when no child of rootView has the id, which sends control to the throw below.
      ShapeFrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_text_1_2;
      LinearLayout llText12 = ViewBindings.findChildViewById(rootView, id);
      if (llText12 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      ShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ShapeTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new ViewLivePkFightBinding((RelativeLayout) rootView, llRoot, llText12, tv1, tv2, tv3);
    }
    // Converts the last id tried into its resource name, so a missing tv_2 gives a message ending
    // with "id/tv_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

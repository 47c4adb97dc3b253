/*
 * Binds the views of the dialog_live_end_layout layout: inflate builds the tree and passes its
 * root to bind, which finds the card and the over view by id and wraps them with the root. frRoot
 * is not looked up, because it is the root itself, so rootView and frRoot always point to the same
 * ConstraintLayout.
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

import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveOverView;

public final class DialogLiveEndLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView cardRoot;

  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final LiveOverView overView;

  public DialogLiveEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView cardRoot, @NonNull ConstraintLayout frRoot,
      @NonNull LiveOverView overView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.frRoot = frRoot;
    this.overView = overView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and that root is what
    // bind receives; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.dialog_live_end_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEndLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so after a break it names the view that
      // was missing.
      id = R.id.card_root;
      RadiusCardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      // frRoot needs no null check because it is the root cast, not a lookup. Only card_root or
      // over_view can cause the missing-view error.
      ConstraintLayout frRoot = (ConstraintLayout) rootView;

      id = R.id.over_view;
      LiveOverView overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLiveEndLayoutBinding((ConstraintLayout) rootView, cardRoot, frRoot,
          overView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

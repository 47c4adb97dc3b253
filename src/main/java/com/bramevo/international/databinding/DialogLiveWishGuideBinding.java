/*
 * Holds typed references to the two views of R.layout.dialog_live_wish_guide, found by bind after
 * either inflate overload builds the tree. bind checks tv_make_wish, then tv_cancel, and throws a
 * NullPointerException naming the first absent one, so a returned binding has both.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_wish_guide; every field is non-null once bind returns.
 */
public final class DialogLiveWishGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMakeWish;

  @NonNull
  public final TextView tvCancel;

  /**
   * Both children are TextView, so swapping the two arguments compiles yet binds each field to the
   * other view.
   */
  public DialogLiveWishGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMakeWish, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvMakeWish = tvMakeWish;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_live_wish_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are missing, only tv_make_wish is named, since the walk stops there.
      id = R.id.tv_make_wish;
      TextView tvMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeWish == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogLiveWishGuideBinding((LinearLayout) rootView, tvMakeWish, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

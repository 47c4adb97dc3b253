/*
 * Binds the boost-free layout's views to typed fields: a ShapeConstraintLayout root holding a
 * title, content text, an image, a close icon and two ShapeTextView buttons, cancel and ok.
 * inflate builds the tree from R.layout.dialog_boost_free and passes its root to bind. bind finds
 * the six children by id in order and throws on the first absent one. The fields are final and set
 * once in the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogBoostFreeBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView boostFreeCancel;

  @NonNull
  public final ImageView boostFreeClose;

  @NonNull
  public final TextView boostFreeContent;

  @NonNull
  public final ImageView boostFreeImg;

  @NonNull
  public final ShapeTextView boostFreeOk;

  @NonNull
  public final TextView boostFreeTitle;

  /**
   * Takes every view already resolved and only stores it; bind is the path that confirms each view
   * is present first.
   */
  public DialogBoostFreeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView boostFreeCancel, @NonNull ImageView boostFreeClose,
      @NonNull TextView boostFreeContent, @NonNull ImageView boostFreeImg,
      @NonNull ShapeTextView boostFreeOk, @NonNull TextView boostFreeTitle) {
    this.rootView = rootView;
    this.boostFreeCancel = boostFreeCancel;
    this.boostFreeClose = boostFreeClose;
    this.boostFreeContent = boostFreeContent;
    this.boostFreeImg = boostFreeImg;
    this.boostFreeOk = boostFreeOk;
    this.boostFreeTitle = boostFreeTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root (with layout params
    // taken from parent) rather than parent itself. The optional attach happens next, by hand.
    View root = inflater.inflate(R.layout.dialog_boost_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostFreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The labeled block is the single exit for failure: any null lookup breaks out with id set to
    // that view's id, and only a full run reaches the return inside.
    missingId: {
      id = R.id.boost_free_cancel;
      ShapeTextView boostFreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (boostFreeCancel == null) {
        break missingId;
      }

      id = R.id.boost_free_close;
      ImageView boostFreeClose = ViewBindings.findChildViewById(rootView, id);
      if (boostFreeClose == null) {
        break missingId;
      }

      id = R.id.boost_free_content;
      TextView boostFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (boostFreeContent == null) {
        break missingId;
      }

      id = R.id.boost_free_img;
      ImageView boostFreeImg = ViewBindings.findChildViewById(rootView, id);
      if (boostFreeImg == null) {
        break missingId;
      }

      id = R.id.boost_free_ok;
      ShapeTextView boostFreeOk = ViewBindings.findChildViewById(rootView, id);
      if (boostFreeOk == null) {
        break missingId;
      }

      id = R.id.boost_free_title;
      TextView boostFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (boostFreeTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup. A layout whose root is not a ShapeConstraintLayout
      // throws ClassCastException here, after all six child lookups have already succeeded.
      return new DialogBoostFreeBinding((ShapeConstraintLayout) rootView, boostFreeCancel,
          boostFreeClose, boostFreeContent, boostFreeImg, boostFreeOk, boostFreeTitle);
    }
    // getResourceName turns the remembered int id into its resource name so the message names the
    // absent view, for example one ending in id/boost_free_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

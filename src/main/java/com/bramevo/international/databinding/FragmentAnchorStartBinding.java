/*
 * Binds the fragment_anchor_start layout to eight required child views and its ConstraintLayout
 * root. Either inflate overload inflates the layout and calls bind. bind finds the views by ID in
 * a fixed order and passes them all to the constructor. The resulting object holds only these
 * references and does not change them afterwards. If any ID is not found, bind throws and no
 * binding is created.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentAnchorStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  /**
   * This layout has no tv_hint field, only tv_hint1 as a ShapeTextView and tv_hint2 as a TextView,
   * and bind requires both.
   */
  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final ConstraintLayout viewBody;

  public FragmentAnchorStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout blLayout, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnStart, @NonNull ImageView imageHint, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvHint1, @NonNull TextView tvHint2,
      @NonNull ConstraintLayout viewBody) {
    // Stores references without checking them; only bind ensures they are present and of the right
    // classes.
    this.rootView = rootView;
    this.blLayout = blLayout;
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller must add getRoot() to a container before it is displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind then walks;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_anchor_start, parent, false);
    if (attachToParent) {
      // Calls addView directly, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorStartBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the last ID tried survives a break and is used in the
    // message.
    int id;
    // The first null lookup exits the block, so of several missing views only the earliest in this
    // order is reported, for example btn_cancel before view_body.
    missingId: {
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      ShapeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // All eight views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentAnchorStartBinding((ConstraintLayout) rootView, blLayout, btnCancel,
          btnStart, imageHint, ivClose, tvHint1, tvHint2, viewBody);
    }
    // Names the missing view by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

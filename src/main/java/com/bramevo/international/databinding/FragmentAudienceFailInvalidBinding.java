/*
 * Binds the fragment_audience_fail_invalid layout: a ConstraintLayout root with six required child
 * views, one of them a ShapeConstraintLayout. inflate builds the view tree, and bind finds each
 * child by ID and fills the constructor. Lookups stop at the first missing ID, and the thrown
 * exception names that view's resource. The finished binding only returns the stored views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class FragmentAudienceFailInvalidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBox;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout viewBody;

  /**
   * Typed as ShapeConstraintLayout, so bind requires the view_body_sub element to be that class.
   */
  @NonNull
  public final ShapeConstraintLayout viewBodySub;

  public FragmentAudienceFailInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBox, @NonNull ImageView imageHint, @NonNull ImageView ivClose,
      @NonNull TextView tvHint, @NonNull ConstraintLayout viewBody,
      @NonNull ShapeConstraintLayout viewBodySub) {
    // Assigns the references without validation; bind is where presence and class are checked.
    this.rootView = rootView;
    this.imageBox = imageBox;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.viewBody = viewBody;
    this.viewBodySub = viewBodySub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceFailInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceFailInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.fragment_audience_fail_invalid, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceFailInvalidBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in fixed order; if image_box is missing, the block exits at once and no other ID
    // is searched.
    missingId: {
      id = R.id.image_box;
      ImageView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.view_body_sub;
      ShapeConstraintLayout viewBodySub = ViewBindings.findChildViewById(rootView, id);
      if (viewBodySub == null) {
        break missingId;
      }

      // Reached only when all six views exist; rootView must be a ConstraintLayout for the cast.
      return new FragmentAudienceFailInvalidBinding((ConstraintLayout) rootView, imageBox, imageHint,
          ivClose, tvHint, viewBody, viewBodySub);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

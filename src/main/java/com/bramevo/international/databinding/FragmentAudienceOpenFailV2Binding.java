/*
 * Binds the fragment_audience_open_fail_v2 layout, keeping its root and seven child views in final
 * fields. inflate builds the tree and hands it to bind, which can also wrap a view inflated
 * elsewhere. bind returns a binding only if every child is found; otherwise it throws, naming the
 * first missing id.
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

public final class FragmentAudienceOpenFailV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageBox;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final ConstraintLayout viewBody;

  @NonNull
  public final ShapeConstraintLayout viewBodySub;

  public FragmentAudienceOpenFailV2Binding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageBox, @NonNull ImageView imageHint, @NonNull ImageView ivClose,
      @NonNull TextView tvHint, @NonNull TextView tvHint1, @NonNull ConstraintLayout viewBody,
      @NonNull ShapeConstraintLayout viewBodySub) {
    this.root = root;
    this.imageBox = imageBox;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.viewBody = viewBody;
    this.viewBodySub = viewBodySub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAudienceOpenFailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceOpenFailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audience_open_fail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceOpenFailV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor. id is set before each search,
    // so after a break it holds the first id not found.
    missingId: {
      // Searches the descendants of rootView, not rootView itself, so a root that carried
      // image_box would not count as a match.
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

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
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

      // rootView must be a ConstraintLayout. Any other type makes this cast throw
      // ClassCastException.
      return new FragmentAudienceOpenFailV2Binding((ConstraintLayout) rootView, imageBox, imageHint,
          ivClose, tvHint, tvHint1, viewBody, viewBodySub);
    }
    // Only the failure path gets here. For example, a layout lacking tv_hint1 yields a message
    // with the resource name of tv_hint1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

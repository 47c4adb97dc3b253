/*
 * Binds the fragment_audience_max_open_v2 layout, keeping its root and eight child views in final
 * fields. inflate builds the tree and passes it to bind, and bind may also wrap a view inflated
 * elsewhere. bind finds the children in a fixed order and returns a binding only if all are
 * present. Otherwise it throws, naming the first missing id.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentAudienceMaxOpenV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeys;

  /**
   * bind assigns the found view to this type, so the view with id layout must be a
   * ShapeRelativeLayout or a ClassCastException follows.
   */
  @NonNull
  public final ShapeRelativeLayout layout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final ConstraintLayout viewBody;

  /**
   * bind passes its found views in this parameter order. A caller building one by hand must keep
   * every argument non-null.
   */
  public FragmentAudienceMaxOpenV2Binding(@NonNull ConstraintLayout root,
      @NonNull ShapeFrameLayout blLayout, @NonNull ImageView imageHint, @NonNull ImageView ivClose,
      @NonNull ImageView ivKeys, @NonNull ShapeRelativeLayout layout, @NonNull TextView tvHint,
      @NonNull ShapeTextView tvHint1, @NonNull ConstraintLayout viewBody) {
    this.root = root;
    this.blLayout = blLayout;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.ivKeys = ivKeys;
    this.layout = layout;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAudienceMaxOpenV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceMaxOpenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audience_max_open_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceMaxOpenV2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out leaves id on the first missing view. For
    // example, with iv_keys absent, the lookups after it never run and the message names iv_keys.
    missingId: {
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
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

      id = R.id.iv_keys;
      ImageView ivKeys = ViewBindings.findChildViewById(rootView, id);
      if (ivKeys == null) {
        break missingId;
      }

      id = R.id.layout;
      ShapeRelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      ShapeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root makes this cast throw
      // ClassCastException.
      return new FragmentAudienceMaxOpenV2Binding((ConstraintLayout) rootView, blLayout, imageHint,
          ivClose, ivKeys, layout, tvHint, tvHint1, viewBody);
    }
    // Resolves the stored id to its resource name, so the exception text shows a name rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

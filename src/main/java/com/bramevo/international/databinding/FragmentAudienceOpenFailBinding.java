/*
 * Binds the fragment_audience_open_fail layout: its root plus eight child views, each in a final
 * field. inflate creates the tree and passes it on to bind, which also accepts a view inflated
 * elsewhere. bind searches for the children one by one and constructs the binding only after all
 * are found, throwing otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class FragmentAudienceOpenFailBinding implements ViewBinding {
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

  /**
   * Typed RecyclerView: bind casts the view with id tv_hint2 to this class, so the layout must
   * declare a RecyclerView or a subclass there.
   */
  @NonNull
  public final RecyclerView tvHint2;

  @NonNull
  public final ConstraintLayout viewBody;

  @NonNull
  public final ShapeConstraintLayout viewBodySub;

  public FragmentAudienceOpenFailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageBox, @NonNull ImageView imageHint, @NonNull ImageView ivClose,
      @NonNull TextView tvHint, @NonNull TextView tvHint1, @NonNull RecyclerView tvHint2,
      @NonNull ConstraintLayout viewBody, @NonNull ShapeConstraintLayout viewBodySub) {
    this.root = root;
    this.imageBox = imageBox;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.viewBody = viewBody;
    this.viewBodySub = viewBodySub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAudienceOpenFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceOpenFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audience_open_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceOpenFailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view and skips
    // the later lookups.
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

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      RecyclerView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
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

      // Reached only when all eight views were found. rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentAudienceOpenFailBinding((ConstraintLayout) rootView, imageBox, imageHint,
          ivClose, tvHint, tvHint1, tvHint2, viewBody, viewBodySub);
    }
    // Turns the failed id into its resource name. For example, if view_body_sub is absent but all
    // else is present, the message names view_body_sub.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException at bind time, so the @NonNull fields are never
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

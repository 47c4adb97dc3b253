/*
 * Holds typed references to the views of the fragment_linkmobile_success layout so callers can
 * reach them without their own lookups. An instance comes from inflate, which builds the view tree
 * and passes its root to bind, or from bind on a tree that already exists. bind resolves each
 * required child by ID and throws before building anything if one is absent, so every field of a
 * returned instance is set once and never reassigned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentLinkmobileSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ShapeConstraintLayout llRoot;

  @NonNull
  public final TextView lrTvPhone;

  @NonNull
  public final View outClose;

  @NonNull
  public final ShapeTextView tvChangePhone;

  public FragmentLinkmobileSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconBack, @NonNull ShapeConstraintLayout llRoot,
      @NonNull TextView lrTvPhone, @NonNull View outClose, @NonNull ShapeTextView tvChangePhone) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.llRoot = llRoot;
    this.lrTvPhone = lrTvPhone;
    this.outClose = outClose;
    this.tvChangePhone = tvChangePhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view bind received, which is the inflated layout root when the instance
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentLinkmobileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkmobileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without adding the root yet,
    // so the root is added at most once, by the check below.
    View root = inflater.inflate(R.layout.fragment_linkmobile_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkmobileSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks to the throw with
    // the failing ID still in id. For example, if icon_back is found but ll_root is not, the
    // message names ll_root and the later IDs are never searched.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ShapeConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.lr_tv_phone;
      TextView lrTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (lrTvPhone == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      ShapeTextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentLinkmobileSuccessBinding((FrameLayout) rootView, iconBack, llRoot,
          lrTvPhone, outClose, tvChangePhone);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

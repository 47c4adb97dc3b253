/*
 * Binds the fragment_linkemail_success layout, rooted in a FrameLayout, to five typed child views,
 * among them an ImageView, a TextView and a ShapeTextView. Callers inflate it or bind an existing
 * root. bind checks each id in turn and throws on the first one absent, so fields are never null
 * after construction.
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

public final class FragmentLinkemailSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ShapeConstraintLayout llRoot;

  @NonNull
  public final TextView lrTvEmail;

  /**
   * Typed as a plain View, so it exposes only base View methods such as click listeners and
   * visibility.
   */
  @NonNull
  public final View outClose;

  @NonNull
  public final ShapeTextView tvChangeEmail;

  public FragmentLinkemailSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconBack, @NonNull ShapeConstraintLayout llRoot,
      @NonNull TextView lrTvEmail, @NonNull View outClose, @NonNull ShapeTextView tvChangeEmail) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.llRoot = llRoot;
    this.lrTvEmail = lrTvEmail;
    this.outClose = outClose;
    this.tvChangeEmail = tvChangeEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkemailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkemailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linkemail_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkemailSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If lr_tv_email is missing, icon_back and ll_root are found first, and the break leaves id as
    // R.id.lr_tv_email. The message built below then names that id.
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

      id = R.id.lr_tv_email;
      TextView lrTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (lrTvEmail == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.tv_change_email;
      ShapeTextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new FragmentLinkemailSuccessBinding((FrameLayout) rootView, iconBack, llRoot,
          lrTvEmail, outClose, tvChangeEmail);
    }
    // getResourceName gives the id's full resource name, which makes the NullPointerException
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

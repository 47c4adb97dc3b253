/*
 * Gives typed access to the eleven required child views of the fragment_audience_open_winning
 * layout, so callers never look them up by ID themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called directly on a tree that was inflated
 * elsewhere. bind looks up each child in a fixed order and hands the results to the constructor.
 * The first child it cannot find ends the lookup with a NullPointerException that names the
 * resource, so a binding that bind returns never holds a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentAudienceOpenWinningBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout only after
   * every child has been found.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final ImageView imageBox;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivX;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvBoxBgView;

  @NonNull
  public final TextView tvCount;

  /**
   * Despite its tv prefix, this field is bound as a RecyclerView. It is used through RecyclerView
   * methods, not TextView ones.
   */
  @NonNull
  public final RecyclerView tvHint;

  @NonNull
  public final ConstraintLayout viewBody;

  @NonNull
  public final ShapeConstraintLayout viewBodySub;

  /**
   * Stores the references without checking them. Only bind guarantees they are non-null, so
   * building an instance by hand skips that guarantee.
   */
  public FragmentAudienceOpenWinningBinding(ConstraintLayout rootView, LinearLayout btnOpen,
      ImageView imageBox, ImageView imageHint, ImageView ivClose, TextView ivX,
      ProgressBar progressBar, ShapeTextView tvBoxBgView, TextView tvCount, RecyclerView tvHint,
      ConstraintLayout viewBody, ShapeConstraintLayout viewBodySub) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.imageBox = imageBox;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.ivX = ivX;
    this.progressBar = progressBar;
    this.tvBoxBgView = tvBoxBgView;
    this.tvCount = tvCount;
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
  public static FragmentAudienceOpenWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceOpenWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for that container.
    // Attaching happens separately below, so a single inflate call serves both the attached and
    // the detached case.
    View root = inflater.inflate(R.layout.fragment_audience_open_winning, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceOpenWinningBinding bind(@NonNull View rootView) {
    int id;
    // Each break in this labeled block jumps straight to the error code below, with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.btn_open;
      // findChildViewById searches the views under rootView. It returns null when none carries the
      // ID, or when rootView is not a ViewGroup.
      LinearLayout btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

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

      id = R.id.iv_x;
      TextView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_box_bg_view;
      ShapeTextView tvBoxBgView = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBgView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      RecyclerView tvHint = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all eleven lookups succeed, so a missing child is reported before
      // a wrong root type, which would raise ClassCastException here.
      return new FragmentAudienceOpenWinningBinding((ConstraintLayout) rootView, btnOpen, imageBox,
          imageHint, ivClose, ivX, progressBar, tvBoxBgView, tvCount, tvHint, viewBody, viewBodySub);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string. For example,
    // if image_hint is absent, the message ends in "id/image_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

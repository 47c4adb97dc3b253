/*
 * Binds the views of the dialog_live_preview_playing_list_layout layout to typed final fields: a
 * card container, a close icon, an empty-state LinearLayout, a RecyclerView and a title. Either
 * inflate overload builds the tree and passes it to bind. bind checks each required child in a
 * fixed order, takes frRoot from the root itself, and throws naming the first absent id. Only view
 * references are held, and frRoot is the same object that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogLivePreviewPlayingListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  public DialogLivePreviewPlayingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull ConstraintLayout frRoot,
      @NonNull ImageView ivClose, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.frRoot = frRoot;
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePreviewPlayingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams until the caller attaches it
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePreviewPlayingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root LayoutParams from parent while
    // returning the root. addView then attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_live_preview_playing_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePreviewPlayingListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. For
    // example, with card_root and iv_close present but ll_empty absent, the exception reports
    // ll_empty, and rv_list and tv_title go unchecked.
    missingId: {
      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      // frRoot is the root cast to ConstraintLayout, not a searched child, so it cannot trigger
      // the missing-view path. A different root type throws ClassCastException here.
      ConstraintLayout frRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and frRoot are passed the same instance.
      return new DialogLivePreviewPlayingListLayoutBinding((ConstraintLayout) rootView, cardRoot,
          frRoot, ivClose, llEmpty, rvList, tvTitle);
    }
    // The id reached by the break is turned into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_voice_bgm_scan_list layout: a list, a title, close
 * and scan icons, and a loading overlay with its own close icon. Both inflate methods end in bind,
 * which looks each child up by id in a fixed order and hands them to the constructor. The result
 * holds only these final fields, each set once. A view absent from the tree stops bind with a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class DialogVoiceBgmScanListBinding implements ViewBinding {
  /**
   * Same object as llRoot; bind casts the one root view to FrameLayout for both fields.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final RtlImageView imClose;

  @NonNull
  public final ImageView imLoadingClose;

  @NonNull
  public final ImageView imScan;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A separate FrameLayout found below the root by id, not the root itself, even though both have
   * the same type.
   */
  @NonNull
  public final FrameLayout rootLoading;

  @NonNull
  public final TextView tvTitle;

  public DialogVoiceBgmScanListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull RtlImageView imClose,
      @NonNull ImageView imLoadingClose, @NonNull ImageView imScan, @NonNull FrameLayout llRoot,
      @NonNull RecyclerView recycleView, @NonNull FrameLayout rootLoading,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imClose = imClose;
    this.imLoadingClose = imLoadingClose;
    this.imScan = imScan;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.rootLoading = rootLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBgmScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBgmScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters are built for it; with attachToParent true it
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_voice_bgm_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBgmScanListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before each search, so on a break it names the first absent view in this
    // order; for example, with im_scan and tv_title both absent, only im_scan is reported.
    missingId: {
      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_close;
      RtlImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_loading_close;
      ImageView imLoadingClose = ViewBindings.findChildViewById(rootView, id);
      if (imLoadingClose == null) {
        break missingId;
      }

      id = R.id.im_scan;
      ImageView imScan = ViewBindings.findChildViewById(rootView, id);
      if (imScan == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the search covers only its descendants; a
      // root that is not a FrameLayout throws ClassCastException here, after the four earlier
      // lookups have succeeded.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.root_loading;
      FrameLayout rootLoading = ViewBindings.findChildViewById(rootView, id);
      if (rootLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVoiceBgmScanListBinding((FrameLayout) rootView, cardRoot, imClose,
          imLoadingClose, imScan, llRoot, recycleView, rootLoading, tvTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

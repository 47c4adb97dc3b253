/*
 * Wraps a layout whose root is a LinearLayout holding six TextViews, so callers reach each entry
 * through a final field instead of repeated view lookups. Both inflate overloads end in bind,
 * which resolves every id under the root and hands the views to the constructor. bind can also be
 * called on its own for a root inflated elsewhere.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_open_bottom_more; every field is non-null once bind returns.
 */
public final class FragmentOpenBottomMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomBlock;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomHidePost;

  @NonNull
  public final TextView tvBottomNotInterested;

  @NonNull
  public final TextView tvBottomReport;

  @NonNull
  public final TextView tvBottomShare;

  /**
   * Only stores what it is given, with no lookups or checks, so a caller using it directly must
   * pass the matching views itself.
   */
  public FragmentOpenBottomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomBlock, @NonNull TextView tvBottomCancel,
      @NonNull TextView tvBottomHidePost, @NonNull TextView tvBottomNotInterested,
      @NonNull TextView tvBottomReport, @NonNull TextView tvBottomShare) {
    this.rootView = rootView;
    this.tvBottomBlock = tvBottomBlock;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomHidePost = tvBottomHidePost;
    this.tvBottomNotInterested = tvBottomNotInterested;
    this.tvBottomReport = tvBottomReport;
    this.tvBottomShare = tvBottomShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params taken from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is what bind needs. When attachToParent is true the root is added by hand,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_open_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBottomMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view in this
    // order. For example, if tv_bottom_block is found but tv_bottom_cancel is not, the error names
    // tv_bottom_cancel even when later views are absent too.
    missingId: {
      id = R.id.tv_bottom_block;
      TextView tvBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlock == null) {
        break missingId;
      }

      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hide_post;
      TextView tvBottomHidePost = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHidePost == null) {
        break missingId;
      }

      id = R.id.tv_bottom_not_interested;
      TextView tvBottomNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNotInterested == null) {
        break missingId;
      }

      id = R.id.tv_bottom_report;
      TextView tvBottomReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReport == null) {
        break missingId;
      }

      id = R.id.tv_bottom_share;
      TextView tvBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShare == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root itself to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new FragmentOpenBottomMoreBinding((LinearLayout) rootView, tvBottomBlock,
          tvBottomCancel, tvBottomHidePost, tvBottomNotInterested, tvBottomReport, tvBottomShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

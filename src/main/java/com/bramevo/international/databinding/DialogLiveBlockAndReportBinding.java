/*
 * Gives typed access to the views of the dialog_live_block_and_report layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds each required child by id,
 * takes the FrameLayout root itself as llRoot, and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveBlockAndReportBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout cardRoot;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llReport;

  /**
   * The same object as rootView, obtained by casting the root; it is never looked up as a child.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final ShapeTextView tvBlock;

  @NonNull
  public final ShapeTextView tvReport;

  public final FrameLayout rootView;

  public DialogLiveBlockAndReportBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout cardRoot, @NonNull LinearLayout llBlock,
      @NonNull LinearLayout llReport, @NonNull FrameLayout llRoot,
      @NonNull ShapeTextView tvBlock, @NonNull ShapeTextView tvReport) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.llBlock = llBlock;
    this.llReport = llReport;
    this.llRoot = llRoot;
    this.tvBlock = tvBlock;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBlockAndReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBlockAndReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_block_and_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBlockAndReportBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view, which
    // the code after the block reports.
    missingId: {
      id = R.id.card_root;
      ShapeLinearLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.ll_block;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so it is cast instead; a root of another class
      // throws ClassCastException.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.tv_block;
      ShapeTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_report;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogLiveBlockAndReportBinding((FrameLayout) rootView, cardRoot, llBlock,
          llReport, llRoot, tvBlock, tvReport);
    }
    // Example: if ll_report is missing, id holds R.id.ll_report, and the NullPointerException
    // message ends with id/ll_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

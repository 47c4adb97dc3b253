/*
 * Holds typed references to the views of the item_live_preview_playing layout: the stv_reserve
 * ShapeTextView, four TextViews (tv_calendar, tv_content, tv_reserve_count, tv_time) and the plain
 * view_line View under a ConstraintLayout root. inflate creates the view tree and passes its root
 * to bind. bind resolves the six children in a fixed order and returns a filled holder. If any
 * child is absent, it throws an exception naming the id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Every field is final, so a binding keeps the views it was built with; to bind another item view,
 * call bind again.
 */
public final class ItemLivePreviewPlayingBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ShapeTextView stvReserve;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReserveCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view carrying the view_line id satisfies the lookup whatever its
   * class.
   */
  @NonNull
  public final View viewLine;

  public ItemLivePreviewPlayingBinding(ConstraintLayout root,
      ShapeTextView stvReserve, TextView tvCalendar, TextView tvContent,
      TextView tvReserveCount, TextView tvTime, View viewLine) {
    this.root = root;
    this.stvReserve = stvReserve;
    this.tvCalendar = tvCalendar;
    this.tvContent = tvContent;
    this.tvReserveCount = tvReserveCount;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLivePreviewPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePreviewPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // attaching, if requested, happens through addView just after.
    View root = inflater.inflate(R.layout.item_live_preview_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePreviewPlayingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so the code after the block can name whichever
      // view was missing.
      id = R.id.stv_reserve;
      ShapeTextView stvReserve = ViewBindings.findChildViewById(rootView, id);
      if (stvReserve == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reserve_count;
      TextView tvReserveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of another type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new ItemLivePreviewPlayingBinding((ConstraintLayout) rootView, stvReserve, tvCalendar,
          tvContent, tvReserveCount, tvTime, viewLine);
    }
    // Example: with every view present except tv_time, the block exits with id equal to
    // R.id.tv_time, and the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

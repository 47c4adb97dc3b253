/*
 * Binds the views of the dialog_live_preview_choose_time layout to typed final fields, so callers
 * reach the calendar, both icons, the commit button and the title without looking them up
 * themselves. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * each child by id in a fixed order and throws as soon as one is absent. The instance holds only
 * these references, so it stays tied to the one view tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.PrivateClubCalendarView;

public final class DialogLivePreviewChooseTimeBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final PrivateClubCalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  public DialogLivePreviewChooseTimeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull PrivateClubCalendarView calendarView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ShapeTextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePreviewChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no LayoutParams from a container, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePreviewChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply LayoutParams while still
    // returning the layout's own root. Attaching is done by hand below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_preview_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePreviewChooseTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view. For
    // example, with calendar_view present and iv_back absent, the block exits with id equal to
    // R.id.iv_back, and later ids are not checked.
    missingId: {
      id = R.id.calendar_view;
      PrivateClubCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DialogLivePreviewChooseTimeBinding((ShapeConstraintLayout) rootView, calendarView,
          ivBack, ivClose, tvCommit, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
